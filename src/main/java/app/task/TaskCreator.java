package app.task;

import c.b.m;

import app.state.ItemListState;

public interface TaskCreator {
  /**
   * Results arrive as an ItemListState stream, not a raw response.
   */
  m<ItemListState> createTask(String text);
}
