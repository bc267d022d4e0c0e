/*
 * Toothpick factory that builds a new TaskOutputUseCaseImpl from the FavoriteRepository and
 * TokenRepository resolved in the scope it is given.
 */
package app.domain.task;

import app.repository.FavoriteRepository;
import app.repository.TokenRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class FavoriteLookupFactory implements Factory<TaskOutputUseCaseImpl> {
  @Override
  public TaskOutputUseCaseImpl createInstance(Scope context) {
    // This returns the same scope and its result is unused, so dependencies are looked up in the
    // context passed in.
    getTargetScope(context);
    FavoriteRepository favoriteRepository = context.getInstance(FavoriteRepository.class);
    TokenRepository tokenRepository = context.getInstance(TokenRepository.class);

    return new TaskOutputUseCaseImpl(favoriteRepository, tokenRepository);
  }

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
