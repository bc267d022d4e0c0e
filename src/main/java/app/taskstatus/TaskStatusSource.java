/*
 * Fetches a task's status as TaskInputState.
 */
package app.taskstatus;

import io.reactivex.Observable;

import app.state.TaskInputState;

public interface TaskStatusSource {
  Observable<TaskInputState> fetchTaskStatus(String taskKey);
}
