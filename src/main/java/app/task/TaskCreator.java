/*
 * Contract taking a text string and emitting ItemListState values.
 */
package app.task;

import io.reactivex.Observable;

import app.state.ItemListState;

public interface TaskCreator {
  Observable<ItemListState> createTask(String text);
}
