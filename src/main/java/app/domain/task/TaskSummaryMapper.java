package app.domain.task;

import io.reactivex.functions.Function;

import app.core.entity.BaseResponseEntity;
import app.core.entity.ImageResponseEntity;
import app.state.GalleryState;

import kotlin.collections.CollectionsKt;
import kotlin.q.d.h_2;

final class TaskSummaryMapper<T, R> implements Function<BaseResponseEntity<ImageResponseEntity>, GalleryState> {
    public static final TaskSummaryMapper INSTANCE = new TaskSummaryMapper();

  @Override
  public final GalleryState apply(BaseResponseEntity<ImageResponseEntity> it) {
    h_2.b(it, "it");
    ImageResponseEntity entity = it.getResponse();
    // A null response yields Fetched with an empty list and a null favorite id, not a failure.
    return entity != null? new GalleryState.Fetched(entity.getModel(), entity.getFavoriteId()) : new GalleryState.Fetched(CollectionsKt.emptyList(), null);
  }
}
