/*
 * Maps any failure of the task detail fetch to TaskGroupState.FetchFailed with the throwable, for
 * the onErrorReturn in TaskDetailSourceImpl.
 */
package app.taskdetail;

import io.reactivex.functions.Function;

import app.state.TaskGroupState;

import kotlin.q.d.h_2;

final class TaskDetailErrorMapper<T, R> implements Function<Throwable, TaskGroupState> {
    public static final TaskDetailErrorMapper INSTANCE = new TaskDetailErrorMapper();

  @Override
  public final TaskGroupState.FetchFailed apply(Throwable it) {
    h_2.b(it, "it");
    return new TaskGroupState.FetchFailed(it);
  }
}
