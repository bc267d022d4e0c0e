/*
 * Maps any failure of the task summary fetch to GalleryState.FetchFailed with the throwable, for
 * the onErrorReturn in TaskSummarySourceImpl.
 */
package app.domain.task;

import io.reactivex.functions.Function;

import app.state.GalleryState;

import kotlin.q.d.h_2;

final class TaskSummaryErrorMapper<T, R> implements Function<Throwable, GalleryState> {
    public static final TaskSummaryErrorMapper INSTANCE = new TaskSummaryErrorMapper();

  @Override
  public final GalleryState.FetchFailed apply(Throwable it) {
    h_2.b(it, "it");
    return new GalleryState.FetchFailed(it);
  }
}
