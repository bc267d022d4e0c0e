/*
 * Maps a list-of-groups response to TaskGroupState.Fetched for TaskDetailSourceImpl. This mapper
 * never produces FetchFailed; that state comes only from TaskDetailErrorMapper.
 */
package app.taskdetail;

import io.reactivex.functions.Function;

import app.core.entity.BaseResponseEntity;
import app.core.entity.GroupEntity;
import app.state.TaskGroupState;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.q.d.h_2;

final class TaskDetailMapper<T, R> implements Function<BaseResponseEntity<List<GroupEntity>>, TaskGroupState> {
    public static final TaskDetailMapper INSTANCE = new TaskDetailMapper();

  @Override
  public final TaskGroupState apply(BaseResponseEntity<List<GroupEntity>> it) {
    h_2.b(it, "it");
    List<GroupEntity> list = it.getResponse();
    // A null response still yields Fetched, with an empty list, rather than a failure state.
    if (list != null) {
      return new TaskGroupState.Fetched(list);
    }
    else {
      // emptyList gives downstream code zero groups instead of a null list.
      List<GroupEntity> empty = CollectionsKt.emptyList();
      return new TaskGroupState.Fetched(empty);
    }

  }
}
