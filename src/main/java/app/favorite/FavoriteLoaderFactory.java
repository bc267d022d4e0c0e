/*
 * Toothpick factory that builds a new FavoriteLoaderImpl on every createInstance call, taking
 * TokenRepository and FavoriteRepository from the given scope. getTargetScope passes that scope
 * through unchanged and both annotation checks return false, so no other scope is chosen.
 */
package app.favorite;

import app.repository.FavoriteRepository;
import app.repository.TokenRepository;
import toothpick.Factory;
import toothpick.Scope;

public final class FavoriteLoaderFactory implements Factory<FavoriteLoaderImpl> {

    @Override
    public FavoriteLoaderImpl createInstance(Scope context) {

        Scope prepared = getTargetScope(context);

        TokenRepository tokenRepository = prepared.getInstance(TokenRepository.class);
        FavoriteRepository favoriteRepository = prepared.getInstance(FavoriteRepository.class);

        return new FavoriteLoaderImpl(tokenRepository, favoriteRepository);
    }

    @Override
    public Scope getTargetScope(Scope viewContext) {
        return viewContext;
    }

    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }
}
