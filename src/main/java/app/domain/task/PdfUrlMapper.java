/*
 * Maps a task-details response to a DownloadState for the PDF flow.
 */
package app.domain.task;

import io.reactivex.functions.Function;

import app.core.entity.BaseResponseEntity;
import app.core.entity.PdfResponseEntity;
import app.state.DownloadState;

import kotlin.q.d.h_2;

final class PdfUrlMapper<T, R> implements Function<BaseResponseEntity<PdfResponseEntity>, DownloadState> {
  public static final PdfUrlMapper INSTANCE = new PdfUrlMapper();

  @Override
  public final DownloadState apply(BaseResponseEntity<PdfResponseEntity> it) {
    h_2.b(it, "it");
    PdfResponseEntity entity = it.getResponse();
    // A payload gives PdfTaskLoaded with its model and favorite id. A null payload gives
    // PdfTaskFailed holding an IllegalArgumentException, emitted as a value rather than as an
    // error.
    return entity != null? new DownloadState.PdfTaskLoaded(entity.getModel(), entity.getFavoriteId()) : new DownloadState.PdfTaskFailed(new IllegalArgumentException("Pdf url was wrong"));
  }
}
