/*
 * Toothpick factory that builds a new TaskDetailSourceImpl from the ContentRepository and
 * TokenRepository resolved in the given scope.
 */
package app.taskdetail;

import app.repository.ContentRepository;
import app.repository.TokenRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class TaskDetailSourceFactory implements Factory<TaskDetailSourceImpl> {
  @Override
  public TaskDetailSourceImpl createInstance(Scope context) {
    // This returns the scope unchanged and the result is unused, so lookups use the context.
    getTargetScope(context);

    ContentRepository taskRepository = context.getInstance(ContentRepository.class);
    TokenRepository tokenRepository = context.getInstance(TokenRepository.class);

    return new TaskDetailSourceImpl(taskRepository, tokenRepository);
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
