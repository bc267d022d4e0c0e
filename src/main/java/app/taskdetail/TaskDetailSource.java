/*
 * Fetches a subject's task groups as TaskGroupState.
 */
package app.taskdetail;

import io.reactivex.Observable;

import app.state.TaskGroupState;

public interface TaskDetailSource {
  Observable<TaskGroupState> fetchTaskDetail(String subjectKey);
}
