package app.domain.task;

import c.b.m;

import app.state.GalleryState;

public interface TaskSummarySource {
  /**
   * Loads the summary for taskKey, as GalleryState.
   */
  m<GalleryState> fetchTaskSummary(String taskKey);
}
