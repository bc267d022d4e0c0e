/*
 * Loads favorites from FavoriteRepository with the token held by TokenRepository and exposes the
 * outcome as HistoryState. FavoriteListMapper maps each response to FavoriteFetched.
 * FavoriteErrorMapper turns a failure into one FavoriteError item, so callers handle success and
 * failure in the same onNext path.
 */
package app.favorite;

import app.repository.FavoriteRepository;
import app.repository.TokenRepository;
import app.state.HistoryState;
import io.reactivex.Observable;
import kotlin.q.d.h_2;

public final class FavoriteLoaderImpl implements FavoriteLoader {
    private final TokenRepository tokenRepository;
    private final FavoriteRepository favoriteRepository;


    public FavoriteLoaderImpl(TokenRepository tokenRepository, FavoriteRepository favoriteRepository) {
        h_2.b(tokenRepository, "tokenRepository");
        h_2.b(favoriteRepository, "favoriteRepository");
        this.tokenRepository = tokenRepository;
        this.favoriteRepository = favoriteRepository;
    }

    @Override
    public Observable<HistoryState> loadFavorites() {
        // The token is read when loadFavorites is called, so a token that changes later is not
        // seen by an Observable that was already built.
        Observable<HistoryState> fetchState = this.favoriteRepository.fetchFavorites(this.tokenRepository.getToken()).map(FavoriteListMapper.INSTANCE).onErrorReturn(FavoriteErrorMapper.INSTANCE);
        h_2.a(fetchState, "favoriteRepository\n     …anges.FavoriteError(it) }");
        return fetchState;
    }
}
