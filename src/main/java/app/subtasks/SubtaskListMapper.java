/*
 * Maps a list-of-tasks response to SubtaskState.Fetched for SubtaskSourceImpl.
 */
package app.subtasks;

import io.reactivex.functions.Function;

import app.core.entity.BaseResponseEntity;
import app.core.entity.TaskEntity;
import app.state.SubtaskState;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.q.d.h_2;

final class SubtaskListMapper<T, R> implements Function<BaseResponseEntity<List<TaskEntity>>, SubtaskState> {
    public static final SubtaskListMapper INSTANCE = new SubtaskListMapper();

  @Override
  public final SubtaskState apply(BaseResponseEntity<List<TaskEntity>> it) {
    h_2.b(it, "it");
    List<TaskEntity> list = it.getResponse();
    // A null list is not treated as a failure: it becomes Fetched with an empty list, so
    // subscribers never receive a null list from this mapper.
    if (list != null) {
      return new SubtaskState.Fetched(list);
    }
    else {
      List<TaskEntity> empty = CollectionsKt.emptyList();
      return new SubtaskState.Fetched(empty);
    }
  }
}
