/*
 * Fetches a task's status from the content repository with the current token and maps it to
 * TaskInputState. TaskStatusMapper gives Fetched, with an empty body for a null payload, and
 * TaskStatusErrorMapper turns any error into FetchFailed.
 */
package app.taskstatus;

import io.reactivex.Observable;

import app.repository.ContentRepository;
import app.repository.TokenRepository;
import app.state.TaskInputState;

import kotlin.q.d.h_2;

public final class TaskStatusSourceImpl implements TaskStatusSource {
  private final ContentRepository taskRepository;
  private final TokenRepository tokenRepository;

  public TaskStatusSourceImpl(ContentRepository taskRepository, TokenRepository tokenRepository) {
    h_2.b(taskRepository, "taskRepository");
    h_2.b(tokenRepository, "tokenRepository");

    this.taskRepository = taskRepository;
    this.tokenRepository = tokenRepository;
  }

  @Override
  public Observable<TaskInputState> fetchTaskStatus(String taskKey) {
    h_2.b(taskKey, "taskKey");

    // The token is read when fetchTaskStatus is called, not when the stream is subscribed.
    Observable<TaskInputState> result = taskRepository.fetchStatus(tokenRepository.getToken(), taskKey)
        .map(TaskStatusMapper.INSTANCE)
        .onErrorReturn(TaskStatusErrorMapper.INSTANCE);

    h_2.a((Object) result, "taskRepository\n         \u2026edError(it)\n            }");
    return result;
  }
}
