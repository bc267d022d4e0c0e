/*
 * Fetches a task's summary as a GalleryState stream.
 */
package app.domain.task;

import io.reactivex.Observable;

import app.state.GalleryState;

public interface TaskSummarySource {
  Observable<GalleryState> fetchTaskSummary(String taskKey);
}
