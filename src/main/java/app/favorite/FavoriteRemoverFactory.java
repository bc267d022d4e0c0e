/*
 * Toothpick factory that builds a new FavoriteRemoverImpl on every createInstance call from the
 * TokenRepository and FavoriteRepository in the given scope. getTargetScope returns the scope
 * unchanged and both annotation flags are false.
 */
package app.favorite;

import app.repository.FavoriteRepository;
import app.repository.TokenRepository;
import toothpick.Factory;
import toothpick.Scope;

public final class FavoriteRemoverFactory implements Factory<FavoriteRemoverImpl> {

    @Override
    public FavoriteRemoverImpl createInstance(Scope context) {

        Scope prepared = getTargetScope(context);

        TokenRepository tokenRepository = prepared.getInstance(TokenRepository.class);
        FavoriteRepository favoriteRepository = prepared.getInstance(FavoriteRepository.class);

        return new FavoriteRemoverImpl(tokenRepository, favoriteRepository);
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
