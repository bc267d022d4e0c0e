package app.domain.task;

import app.core.PageFetcher;
import app.repository.ContentRepository;
import app.repository.TokenRepository;

import k.a_2;
import k.f_2;

/**
 * Each call to a builds a new PdfSourceImpl. The PageFetcher serves downloads, and the content
 * repository serves url lookups.
 */
public final class PdfSourceFactory implements a_2<PdfSourceImpl> {
  @Override
  public PdfSourceImpl a(f_2 context) {
    b(context);

    ContentRepository taskRepository = context.a(ContentRepository.class);
    PageFetcher pdfDownloader = context.a(PageFetcher.class);
    TokenRepository tokenRepository = context.a(TokenRepository.class);

    return new PdfSourceImpl(taskRepository, pdfDownloader, tokenRepository);
  }

  @Override public boolean a() {
    return false;
  }

  @Override public boolean b() {
    return false;
  }

  @Override public f_2 b(f_2 context) {
    return context;
  }
}
