/*
 * Sends a task body to the content repository with the current token, optionally records it in
 * history, then maps the reply to ContentState. The history record is written inside the first
 * map, before TaskBodyMapper runs. It is written only when addToHistory is true and the payload is
 * present. Every error, including one thrown inside either map, becomes a single
 * ContentState.FetchFailed.
 */
package app.domain.task;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import app.core.entity.BaseResponseEntity;
import app.core.entity.HtmlResponseEntity;
import app.model.SolveHistoryModel;
import app.repository.ContentRepository;
import app.repository.HistoryRepository;
import app.repository.TokenRepository;
import app.state.ContentState;

import kotlin.q.d.h_2;

public final class TaskBodySaverImpl implements TaskBodySaver {
  private final ContentRepository taskRepository;
  private final HistoryRepository historyRepository;
  private final TokenRepository tokenRepository;

  public TaskBodySaverImpl(ContentRepository taskRepository, HistoryRepository historyRepository, TokenRepository tokenRepository) {
    h_2.b(taskRepository, "taskRepository");
    h_2.b(historyRepository, "historyRepository");
    h_2.b(tokenRepository, "tokenRepository");

    this.taskRepository = taskRepository;
    this.historyRepository = historyRepository;
    this.tokenRepository = tokenRepository;
  }

  @Override
  public Observable<ContentState> saveTaskBody(String taskKey, String body, boolean addToHistory) {
    h_2.b(taskKey, "taskKey");
    h_2.b(body, "body");

    Observable<ContentState> result = taskRepository.fetchTaskDetailsWithKey(tokenRepository.getToken(), taskKey, body)
        .map(new Function<BaseResponseEntity, BaseResponseEntity>() {
          @Override
          public final BaseResponseEntity apply(BaseResponseEntity it) {
            h_2.b(it, "it");
            if(addToHistory){
              // The response is raw-typed, so this cast is unchecked. A payload of another type
              // throws ClassCastException inside map, and the stream ends as FetchFailed.
              HtmlResponseEntity entity = (HtmlResponseEntity) it.getResponse();

              if(entity != null)
                historyRepository.saveHistory(new SolveHistoryModel(entity.getTaskKey(), entity.getTaskTitle(), body)).subscribe();
            }
            return it;
          }
        })
        .map(TaskBodyMapper.INSTANCE)
        .onErrorReturn(TaskBodyErrorMapper.INSTANCE);

    h_2.a((Object) result, "taskRepository\n        .\u2026etchedError(it)\n        }");
    return result;
  }
}
