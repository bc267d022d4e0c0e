/*
 * Maps a subject-list response to SubjectListState.Fetched, with both branches returning Fetched
 * rather than a failure state.
 */
package app.subject;

import io.reactivex.functions.Function;

import app.core.entity.BaseResponseEntity;
import app.core.entity.SubjectEntity;
import app.state.SubjectListState;

import java.util.List;

import kotlin.collections.CollectionsKt;

final class SubjectListMapper<T, R> implements Function {
  public static final SubjectListMapper INSTANCE = new SubjectListMapper();

  public final SubjectListState apply(BaseResponseEntity<List<SubjectEntity>> it) {
    List<SubjectEntity> subjects = it.getResponse();
    SubjectListState.Fetched fetched;
    if (subjects != null) {
      fetched = new SubjectListState.Fetched(subjects);
    } else {
      // ответ без данных превращается в пустой список
      List<SubjectEntity> emptySubjects = CollectionsKt.emptyList();
      fetched = new SubjectListState.Fetched(emptySubjects);
    }

    return fetched;
  }

  /**
   * Untyped entry point used by map; it casts to BaseResponseEntity and calls the typed overload,
   * so a response with null data yields Fetched of an empty list.
   */
  @Override
  public Object apply(Object o) {
    return apply((BaseResponseEntity) o);
  }
}
