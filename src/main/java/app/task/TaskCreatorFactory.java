/*
 * Toothpick factory that resolves ContentRepository and TokenRepository from the scope it is
 * handed and builds a new TaskCreatorImpl from them on each createInstance call.
 */
package app.task;

import app.repository.ContentRepository;
import app.repository.TokenRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class TaskCreatorFactory implements Factory<TaskCreatorImpl> {
  @Override
  public TaskCreatorImpl createInstance(Scope viewContext) {
    // getTargetScope returns its argument, so resolution happens in the caller's scope.
    Scope prepare = getTargetScope(viewContext);
    ContentRepository taskRepository = prepare.getInstance(ContentRepository.class);
    TokenRepository tokenRepository = prepare.getInstance(TokenRepository.class);
    return new TaskCreatorImpl(taskRepository, tokenRepository);
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope viewContext) {
    return viewContext;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
