/*
 * Streams DownloadState values for looking up a task's PDF URL and downloading a URL.
 */
package app.domain.task;

import io.reactivex.Observable;

import app.state.DownloadState;

public interface PdfSource {
  Observable<DownloadState> downloadPdf(String url);
  Observable<DownloadState> fetchPdfUrl(String taskKey);
}
