package app.taskdetail;

import c.b.m;

import app.state.TaskGroupState;

public interface TaskDetailSource {
  /**
   * Loads the task groups for subjectKey, as TaskGroupState.
   */
  m<TaskGroupState> fetchTaskDetail(String subjectKey);
}
