/*
 * Removes one favorite through FavoriteRepository, using the current token and the given GUID. A
 * successful response becomes RemoveFavoriteComplete with the caller's position.
 * FavoriteRemoveErrorMapper turns a failure into RemoveFavoriteError, so the stream reports the
 * outcome as a state item rather than an error.
 */
package app.favorite;

import app.repository.FavoriteRepository;
import app.repository.TokenRepository;
import app.state.HistoryState;
import io.reactivex.Observable;
import kotlin.q.d.h_2;

public final class FavoriteRemoverImpl implements FavoriteRemover {

    private final TokenRepository tokenRepository;
    private final FavoriteRepository favoriteRepository;


    public FavoriteRemoverImpl(TokenRepository tokenRepository, FavoriteRepository favoriteRepository) {
        h_2.b(tokenRepository, "tokenRepository");
        h_2.b(favoriteRepository, "favoriteRepository");
        this.tokenRepository = tokenRepository;
        this.favoriteRepository = favoriteRepository;
    }

    @Override
    public Observable<HistoryState> removeFavorite(String guid, int position) {
        h_2.b(guid, "guid");
        // A new FavoriteRemoveMapper is built for each call because it holds this call's position,
        // while the error mapper is a shared INSTANCE with no state. The token is read at call
        // time.
        Observable<HistoryState> removeState =
                favoriteRepository
                        .removeFavorite(tokenRepository.getToken(), guid)
                        .map(new FavoriteRemoveMapper(position))
                        .onErrorReturn(FavoriteRemoveErrorMapper.INSTANCE);
        h_2.a(removeState, "favoriteRepository\n     \u2026RemoveFavoriteError(it) }");
        return removeState;
    }

}
