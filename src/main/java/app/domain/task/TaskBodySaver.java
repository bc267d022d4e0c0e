package app.domain.task;

import c.b.m;

import app.state.ContentState;

public interface TaskBodySaver {
  /**
   * Sends body for key and, if asked to, also records it in history.
   */
  m<ContentState> saveTaskBody(String key, String body, boolean addToHistory);
}
