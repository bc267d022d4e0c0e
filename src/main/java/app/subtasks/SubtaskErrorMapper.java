/*
 * Maps any failure of the subtask fetch to SubtaskState.FetchFailed with the throwable, for the
 * onErrorReturn in SubtaskSourceImpl.
 */
package app.subtasks;

import io.reactivex.functions.Function;

import app.state.SubtaskState;

import kotlin.q.d.h_2;

final class SubtaskErrorMapper<T, R> implements Function<Throwable, SubtaskState> {
    public static final SubtaskErrorMapper INSTANCE = new SubtaskErrorMapper();

  @Override
  public final SubtaskState.FetchFailed apply(Throwable it) {
    h_2.b(it, "it");
    return new SubtaskState.FetchFailed(it);
  }
}
