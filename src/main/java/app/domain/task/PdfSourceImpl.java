/*
 * Offers two independent steps for a task's PDF. fetchPdfUrl asks the content repository for task
 * details with the current token and maps them to PdfTaskLoaded or PdfTaskFailed. downloadPdf
 * fetches the given URL through PageFetcher. In both methods errors never reach callers: each
 * error becomes one final DownloadState.
 */
package app.domain.task;

import io.reactivex.Observable;

import app.core.PageFetcher;
import app.repository.ContentRepository;
import app.repository.TokenRepository;
import app.state.DownloadState;

import kotlin.q.d.h_2;

public final class PdfSourceImpl implements PdfSource {
  private final ContentRepository taskRepository;
  private final PageFetcher pdfDownloader;
  private final TokenRepository tokenRepository;

  public PdfSourceImpl(ContentRepository taskRepository, PageFetcher pdfDownloader, TokenRepository tokenRepository) {
    h_2.b(taskRepository, "taskRepository");
    h_2.b(pdfDownloader, "pdfDownloader");
    h_2.b(tokenRepository, "tokenRepository");

    this.taskRepository = taskRepository;
    this.pdfDownloader = pdfDownloader;
    this.tokenRepository = tokenRepository;
  }

  @Override
  public Observable<DownloadState> downloadPdf(String url) {
    h_2.b(url, "url");

    Observable<DownloadState> result = pdfDownloader.fetchPage(url)
        .toObservable()
        .onErrorReturn(PdfDownloadErrorMapper.INSTANCE);

    h_2.a((Object) result, "pdfDownloader.downloadPd\u2026leError(it)\n            }");
    return result;
  }

  @Override
  public Observable<DownloadState> fetchPdfUrl(String taskKey) {
    h_2.b(taskKey, "taskKey");

    // The token is taken when fetchPdfUrl is called. A null response payload yields PdfTaskFailed
    // through PdfUrlMapper rather than a stream error.
    Observable<DownloadState> result = taskRepository.fetchTaskDetails(tokenRepository.getToken(), taskKey)
        .map(PdfUrlMapper.INSTANCE)
        .onErrorReturn(PdfUrlErrorMapper.INSTANCE);

    h_2.a((Object) result, "taskRepository\n        .\u2026PdfUrlError(it)\n        }");
    return result;
  }
}
