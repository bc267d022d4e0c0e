/*
 * Fetches the subtasks of a subject under a parent, as SubtaskState.
 */
package app.subtasks;

import io.reactivex.Observable;

import app.state.SubtaskState;

public interface SubtaskSource {
  Observable<SubtaskState> fetchSubtasks(String subjectKey, String parent);
}
