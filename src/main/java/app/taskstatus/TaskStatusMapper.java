/*
 * Maps a task-input response to TaskInputState.Fetched holding its body.
 */
package app.taskstatus;

import io.reactivex.functions.Function;

import app.core.entity.BaseResponseEntity;
import app.core.entity.TaskInputEntity;
import app.state.TaskInputState;

import kotlin.q.d.h_2;

final class TaskStatusMapper<T, R> implements Function<BaseResponseEntity<TaskInputEntity>, TaskInputState> {
  public static final TaskStatusMapper INSTANCE = new TaskStatusMapper();

  @Override
  public final TaskInputState apply(BaseResponseEntity<TaskInputEntity> it) {
    h_2.b(it, "it");
    TaskInputEntity entity = it.getResponse();
    // A null payload yields Fetched with an empty string, not a failure, so an empty body and a
    // missing payload look the same downstream.
    return entity != null ? new TaskInputState.Fetched(entity.getBody()) :  new TaskInputState.Fetched("");
  }
}
