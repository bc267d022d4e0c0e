package app.subtasks;

import c.b.m;

import app.state.SubtaskState;

public interface SubtaskSource {
  /**
   * Loads the subtasks under parent for subjectKey, as SubtaskState.
   */
  m<SubtaskState> fetchSubtasks(String subjectKey, String parent);
}
