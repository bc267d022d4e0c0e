/*
 * Wraps any failure of the PDF URL lookup in DownloadState.PdfTaskFailed, the same state
 * PdfUrlMapper returns when the payload is null.
 */
package app.domain.task;

import io.reactivex.functions.Function;

import app.state.DownloadState;

import kotlin.q.d.h_2;

final class PdfUrlErrorMapper<T, R> implements Function<Throwable, DownloadState> {
    public static final PdfUrlErrorMapper INSTANCE = new PdfUrlErrorMapper();

  @Override
  public final DownloadState.PdfTaskFailed apply(Throwable it) {
    h_2.b(it, "it");
    return new DownloadState.PdfTaskFailed(it);
  }
}
