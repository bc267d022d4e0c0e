package app.taskdetail;

import c.b.x.e_2;

import app.state.TaskGroupState;

import kotlin.q.d.h_2;

/**
 * Wraps any Throwable in FetchFailed, keeping it so the caller can inspect the cause.
 */
final class TaskDetailErrorMapper<T, R> implements e_2<Throwable, TaskGroupState> {
    public static final TaskDetailErrorMapper INSTANCE = new TaskDetailErrorMapper();

  @Override
  public final TaskGroupState.FetchFailed apply(Throwable it) {
    h_2.b(it, "it");
    return new TaskGroupState.FetchFailed(it);
  }
}
