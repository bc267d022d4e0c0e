/*
 * Sends a task body and reports ContentState, optionally recording history.
 */
package app.domain.task;

import io.reactivex.Observable;

import app.state.ContentState;

public interface TaskBodySaver {
  Observable<ContentState> saveTaskBody(String key, String body, boolean addToHistory);
}
