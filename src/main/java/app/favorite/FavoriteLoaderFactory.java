package app.favorite;

import app.repository.FavoriteRepository;
import app.repository.TokenRepository;
import k.a_2;
import k.f_2;

public final class FavoriteLoaderFactory implements a_2<FavoriteLoaderImpl> {

    /**
     * Builds the loader from the token and favorite repositories in the context; b returns that
     * context unchanged.
     */
    @Override
    public FavoriteLoaderImpl a(f_2 context) {

        f_2 prepared = b(context);

        TokenRepository tokenRepository = prepared.a(TokenRepository.class);
        FavoriteRepository favoriteRepository = prepared.a(FavoriteRepository.class);

        return new FavoriteLoaderImpl(tokenRepository, favoriteRepository);
    }

    @Override
    public f_2 b(f_2 viewContext) {
        return viewContext;
    }

    @Override
    public boolean b() {
        return false;
    }

    @Override
    public boolean a() {
        return false;
    }
}
