/*
 * Toothpick factory that builds a new TaskStatusSourceImpl from the ContentRepository and
 * TokenRepository resolved in the given scope.
 */
package app.taskstatus;

import app.repository.ContentRepository;
import app.repository.TokenRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class TaskStatusSourceFactory implements Factory<TaskStatusSourceImpl> {
  @Override
  public TaskStatusSourceImpl createInstance(Scope context) {
    // This returns the scope unchanged and the result is unused, so lookups use the context passed
    // in.
    getTargetScope(context);

    ContentRepository taskRepository = context.getInstance(ContentRepository.class);
    TokenRepository tokenRepository = context.getInstance(TokenRepository.class);

    return new TaskStatusSourceImpl(taskRepository, tokenRepository);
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
