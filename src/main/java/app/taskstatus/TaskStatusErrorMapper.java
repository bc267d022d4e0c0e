/*
 * Maps any failure of the task status fetch to TaskInputState.FetchFailed with the throwable, for
 * the onErrorReturn in TaskStatusSourceImpl.
 */
package app.taskstatus;

import io.reactivex.functions.Function;

import app.state.TaskInputState;

import kotlin.q.d.h_2;

final class TaskStatusErrorMapper<T, R> implements Function<Throwable, TaskInputState> {
  public static final TaskStatusErrorMapper INSTANCE = new TaskStatusErrorMapper();

  @Override
  public final TaskInputState.FetchFailed apply(Throwable it) {
    h_2.b(it, "it");
    return new TaskInputState.FetchFailed(it);
  }
}
