/*
 * Maps an HTML response to ContentState.Fetched for TaskBodySaverImpl.
 */
package app.domain.task;

import io.reactivex.functions.Function;

import app.core.entity.BaseResponseEntity;
import app.core.entity.HtmlResponseEntity;
import app.state.ContentState;

import kotlin.q.d.h_2;

final class TaskBodyMapper<T, R> implements Function<BaseResponseEntity<HtmlResponseEntity>, ContentState> {
    public static final TaskBodyMapper INSTANCE = new TaskBodyMapper();

  @Override
  public final ContentState apply(BaseResponseEntity<HtmlResponseEntity> it) {
    h_2.b(it, "it");
    HtmlResponseEntity entity = it.getResponse();
    // A null payload is not treated as a failure: it yields Fetched with an empty string and a
    // null favorite id instead of FetchFailed.
    return entity != null? new ContentState.Fetched(entity.getModel(), entity.getFavoriteId()) : new ContentState.Fetched("", null);
  }
}
