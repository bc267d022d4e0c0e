package app.task;

import c.b.m;

import app.repository.ContentRepository;
import app.repository.TokenRepository;
import app.state.ItemListState;

public final class TaskCreatorImpl implements TaskCreator {
  private final ContentRepository taskRepository;
  private final TokenRepository tokenRepository;

  @Override
  public m<ItemListState> createTask(String text) {
    // The token is read once, at call time, and sent with the text. TaskListMapper and
    // TaskErrorMapper produce the resulting state.
    m tasks = this.taskRepository.fetchFavoriteList(this.tokenRepository.getToken(), text).d(TaskListMapper.INSTANCE).e(TaskErrorMapper.INSTANCE);
    return tasks;
  }

  public TaskCreatorImpl(ContentRepository taskRepository, TokenRepository tokenRepository) {
    this.taskRepository = taskRepository;
    this.tokenRepository = tokenRepository;
  }
}
