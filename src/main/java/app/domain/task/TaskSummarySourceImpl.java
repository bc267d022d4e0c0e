/*
 * Fetches a task's rankings from the content repository using the current token and maps them to
 * GalleryState. TaskSummaryMapper turns a reply into Fetched, and TaskSummaryErrorMapper turns any
 * error into FetchFailed.
 */
package app.domain.task;

import io.reactivex.Observable;

import app.repository.ContentRepository;
import app.repository.TokenRepository;
import app.state.GalleryState;

import kotlin.q.d.h_2;

public final class TaskSummarySourceImpl implements TaskSummarySource {
  private final ContentRepository taskRepository;
  private final TokenRepository tokenRepository;

  public TaskSummarySourceImpl(ContentRepository taskRepository, TokenRepository tokenRepository) {
    h_2.b(taskRepository, "taskRepository");
    h_2.b(tokenRepository, "tokenRepository");

    this.taskRepository = taskRepository;
    this.tokenRepository = tokenRepository;
  }

  @Override
  public Observable<GalleryState> fetchTaskSummary(String taskKey) {
    h_2.b(taskKey, "taskKey");

    // The token is read once, when fetchTaskSummary is called, not when the stream is subscribed.
    Observable<GalleryState> result = taskRepository.fetchRankings(tokenRepository.getToken(), taskKey)
        .map(TaskSummaryMapper.INSTANCE)
        .onErrorReturn(TaskSummaryErrorMapper.INSTANCE);

    h_2.a((Object) result, "taskRepository\n         \u2026edError(it)\n            }");
    return result;
  }
}
