package app.domain.task;

import c.b.x.e_2;

import app.core.entity.BaseResponseEntity;
import app.core.entity.ImageResponseEntity;
import app.state.GalleryState;

import kotlin.collections.CollectionsKt;
import kotlin.q.d.h_2;

final class TaskSummaryMapper<T, R> implements e_2<BaseResponseEntity<ImageResponseEntity>, GalleryState> {
    public static final TaskSummaryMapper INSTANCE = new TaskSummaryMapper();

  @Override
  public final GalleryState apply(BaseResponseEntity<ImageResponseEntity> it) {
    h_2.b(it, "it");
    ImageResponseEntity entity = it.getResponse();
    // A null response yields Fetched with the g_2.a() value and a null favorite id, not a failure.
    return entity != null? new GalleryState.Fetched(entity.getModel(), entity.getFavoriteId()) : new GalleryState.Fetched(CollectionsKt.emptyList(), null);
  }
}
