/*
 * Toothpick factory that creates a new FavoriteSourceImpl on each createInstance call, using the
 * FavoriteRepository and TokenRepository resolved in the given scope.
 */
package app.domain.task;

import app.repository.FavoriteRepository;
import app.repository.TokenRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class FavoriteSourceFactory implements Factory<FavoriteSourceImpl> {
  @Override public FavoriteSourceImpl createInstance(Scope context) {
    getTargetScope(context);
    FavoriteRepository favoriteRepository = context.getInstance(FavoriteRepository.class);
    TokenRepository tokenRepository = context.getInstance(TokenRepository.class);

    return new FavoriteSourceImpl(favoriteRepository, tokenRepository);
  }

  /**
   * Both flags report false, so this binding is declared neither scoped nor a singleton within a
   * scope.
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
