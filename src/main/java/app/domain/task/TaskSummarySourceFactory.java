/*
 * Toothpick factory that builds a new TaskSummarySourceImpl from the ContentRepository and
 * TokenRepository found in the given scope.
 */
package app.domain.task;

import app.repository.ContentRepository;
import app.repository.TokenRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class TaskSummarySourceFactory implements Factory<TaskSummarySourceImpl> {
  @Override public TaskSummarySourceImpl createInstance(Scope context) {
    // This returns the scope unchanged and its result is unused, so lookups go to the context.
    getTargetScope(context);

    ContentRepository gallaryRepository = context.getInstance(ContentRepository.class);
    TokenRepository tokenRepository = context.getInstance(TokenRepository.class);

    return new TaskSummarySourceImpl(gallaryRepository, tokenRepository);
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
