/*
 * Toothpick factory that builds a new TaskBodySaverImpl. It resolves ContentRepository,
 * HistoryRepository and TokenRepository from the given scope and passes them in that constructor
 * order.
 */
package app.domain.task;

import app.repository.ContentRepository;
import app.repository.HistoryRepository;
import app.repository.TokenRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class TaskBodySaverFactory implements Factory<TaskBodySaverImpl> {
  @Override
  public TaskBodySaverImpl createInstance(Scope context) {
    // This returns the same scope and the result is ignored, so lookups use the context passed in.
    getTargetScope(context);

    ContentRepository taskRepository = context.getInstance(ContentRepository.class);
    HistoryRepository historyRepository = context.getInstance(HistoryRepository.class);
    TokenRepository tokenRepository = context.getInstance(TokenRepository.class);

    return new TaskBodySaverImpl(taskRepository, historyRepository, tokenRepository);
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
