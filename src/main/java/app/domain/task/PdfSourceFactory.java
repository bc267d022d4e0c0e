/*
 * Toothpick factory that builds a new PdfSourceImpl. It resolves ContentRepository, PageFetcher
 * and TokenRepository from the given scope and passes them in that constructor order.
 */
package app.domain.task;

import app.core.PageFetcher;
import app.repository.ContentRepository;
import app.repository.TokenRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class PdfSourceFactory implements Factory<PdfSourceImpl> {
  @Override
  public PdfSourceImpl createInstance(Scope context) {
    // This returns the scope unchanged and the result is dropped, so resolution uses the context
    // itself.
    getTargetScope(context);

    ContentRepository taskRepository = context.getInstance(ContentRepository.class);
    PageFetcher pdfDownloader = context.getInstance(PageFetcher.class);
    TokenRepository tokenRepository = context.getInstance(TokenRepository.class);

    return new PdfSourceImpl(taskRepository, pdfDownloader, tokenRepository);
  }

  /**
   * The binding is declared neither scoped nor a singleton.
   */
  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope context) {
    return context;
  }
}
