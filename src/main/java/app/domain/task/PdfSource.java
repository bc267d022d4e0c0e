package app.domain.task;

import c.b.m;

import app.state.DownloadState;

public interface PdfSource {
  /**
   * Fetches the document at url.
   */
  m<DownloadState> downloadPdf(String url);
  /**
   * Resolves the PDF url for taskKey.
   */
  m<DownloadState> fetchPdfUrl(String taskKey);
}
