/*
 * Converts a list of SolveHistoryEntity into SolveHistoryModel objects by calling toModel on each
 * one, keeping the input order. An empty list yields an empty list. The mapper holds no state, so
 * one shared INSTANCE serves every caller.
 */
package app.data;

import app.model.SolveHistoryModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ru.norletec.data.persistence.model.SolveHistoryEntity;

// Maps stored solve tasks to domain models
final class SolveTaskMapper implements io.reactivex.functions.Function {
   public static final SolveTaskMapper INSTANCE = new SolveTaskMapper();

   public final List<SolveHistoryModel> apply(List<SolveHistoryEntity> oldTaskList) {
      kotlin.q.d.h_2.b(oldTaskList, "oldTaskList");
      // The capacity is the input's size because a List is a Collection; the default of 10 applies
      // only to non-collection iterables.
      ArrayList<SolveHistoryModel> list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(oldTaskList, 10));
      Iterator<SolveHistoryEntity> iterator = oldTaskList.iterator();

      while(iterator.hasNext()) {
         list.add(iterator.next().toModel());
      }

      return list;
   }

   @Override
   public Object apply(Object value) {
      // Raw Function bridge for RxJava: an argument that is not a List fails this cast with a
      // ClassCastException.
      return apply((List) value);
   }
}
