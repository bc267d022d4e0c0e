/*
 * Fetches a subject's records from the content repository with the current token and maps them to
 * TaskGroupState. TaskDetailMapper gives Fetched, with an empty list for a null payload, and
 * TaskDetailErrorMapper turns any error into FetchFailed.
 */
package app.taskdetail;

import io.reactivex.Observable;

import app.repository.ContentRepository;
import app.repository.TokenRepository;
import app.state.TaskGroupState;

import kotlin.q.d.h_2;

public final class TaskDetailSourceImpl implements TaskDetailSource {
  private final ContentRepository taskRepository;
  private final TokenRepository tokenRepository;

  public TaskDetailSourceImpl(ContentRepository taskRepository, TokenRepository tokenRepository) {
    h_2.b(taskRepository, "taskRepository");
    h_2.b(tokenRepository, "tokenRepository");

    this.taskRepository = taskRepository;
    this.tokenRepository = tokenRepository;
  }

  @Override
  public Observable<TaskGroupState> fetchTaskDetail(String subjectKey) {
    h_2.b(subjectKey, "subjectKey");

    // The token is read when fetchTaskDetail is called, not at subscription.
    Observable<TaskGroupState> result = taskRepository.fetchRecords(tokenRepository.getToken(), subjectKey)
        .map(TaskDetailMapper.INSTANCE)
        .onErrorReturn(TaskDetailErrorMapper.INSTANCE);

    h_2.a((Object) result, "taskRepository\n         \u2026edError(it)\n            }");
    return result;
  }
}
