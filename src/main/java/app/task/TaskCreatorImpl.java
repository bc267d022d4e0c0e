/*
 * Sends the stored token and the given text to ContentRepository.fetchFavoriteList, mapping
 * responses with TaskListMapper and errors with TaskErrorMapper into ItemListState.
 */
package app.task;

import io.reactivex.Observable;

import app.repository.ContentRepository;
import app.repository.TokenRepository;
import app.state.ItemListState;

public final class TaskCreatorImpl implements TaskCreator {
  private final ContentRepository taskRepository;
  private final TokenRepository tokenRepository;

  @Override
  public Observable<ItemListState> createTask(String text) {
    // The token is read at call time, not on subscription; an error arrives as one Failed value
    // followed by completion, so subscribers get a state rather than onError.
    Observable tasks = this.taskRepository.fetchFavoriteList(this.tokenRepository.getToken(), text).map(TaskListMapper.INSTANCE).onErrorReturn(TaskErrorMapper.INSTANCE);
    return tasks;
  }

  public TaskCreatorImpl(ContentRepository taskRepository, TokenRepository tokenRepository) {
    this.taskRepository = taskRepository;
    this.tokenRepository = tokenRepository;
  }
}
