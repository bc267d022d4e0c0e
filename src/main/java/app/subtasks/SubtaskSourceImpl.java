/*
 * Fetches subtasks by calling the content repository's fetchFavoriteListPage with the current
 * token, subject key and parent. SubtaskListMapper maps the reply and SubtaskErrorMapper maps any
 * error, so callers only receive SubtaskState values.
 */
package app.subtasks;

import io.reactivex.Observable;

import app.repository.ContentRepository;
import app.repository.TokenRepository;
import app.state.SubtaskState;

import kotlin.q.d.h_2;

public final class SubtaskSourceImpl implements SubtaskSource {
  private final ContentRepository taskRepository;
  private final TokenRepository tokenRepository;

  public SubtaskSourceImpl(ContentRepository taskRepository, TokenRepository tokenRepository) {
    h_2.b(taskRepository, "taskRepository");
    h_2.b(tokenRepository, "tokenRepository");

    this.taskRepository = taskRepository;
    this.tokenRepository = tokenRepository;
  }

  @Override
  public Observable<SubtaskState> fetchSubtasks(String subjectKey, String parent) {
    h_2.b(subjectKey, "subjectKey");
    h_2.b(parent, "parent");

    // getToken runs when fetchSubtasks is called, so a token changed before subscription is not
    // picked up.
    Observable<SubtaskState> result = taskRepository.fetchFavoriteListPage(tokenRepository.getToken(), subjectKey, parent)
        .map(SubtaskListMapper.INSTANCE)
        .onErrorReturn(SubtaskErrorMapper.INSTANCE);

    h_2.a((Object) result, "taskRepository\n         \u2026edError(it)\n            }");
    return result;
  }
}
