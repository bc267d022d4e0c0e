package app.taskstatus;

import c.b.m;

import app.state.TaskInputState;

public interface TaskStatusSource {
  /**
   * Loads the input status of one task, as TaskInputState.
   */
  m<TaskInputState> fetchTaskStatus(String taskKey);
}
