/*
 * Turns any failure in the task-body save stream into ContentState.FetchFailed carrying the
 * throwable, for the onErrorReturn in TaskBodySaverImpl.
 */
package app.domain.task;

import io.reactivex.functions.Function;

import app.state.ContentState;

import kotlin.q.d.h_2;

final class TaskBodyErrorMapper<T, R> implements Function<Throwable, ContentState> {
    public static final TaskBodyErrorMapper INSTANCE = new TaskBodyErrorMapper();

  @Override
  public final ContentState.FetchFailed apply(Throwable it) {
    h_2.b(it, "it");
    return new ContentState.FetchFailed(it);
  }
}
