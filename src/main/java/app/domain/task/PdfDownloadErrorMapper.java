/*
 * Converts a failure of the PDF page fetch into DownloadState.PdfTaskPageChanged carrying the
 * throwable, for the onErrorReturn in PdfSourceImpl.downloadPdf.
 */
package app.domain.task;

import io.reactivex.functions.Function;

import app.state.DownloadState;

import kotlin.q.d.h_2;

final class PdfDownloadErrorMapper<T, R> implements Function<Throwable, DownloadState> {
    public static final PdfDownloadErrorMapper INSTANCE = new PdfDownloadErrorMapper();

  @Override
  public final DownloadState.PdfTaskPageChanged apply(Throwable it) {
    h_2.b(it, "it");
    return new DownloadState.PdfTaskPageChanged(it);
  }
}
