/*
 * Adds a task to the favorites by calling the favorite repository with the current token.
 * FavoriteMapper turns the reply into a FavoriteState, and FavoriteErrorMapper turns any error
 * into one.
 */
package app.domain.task;

import io.reactivex.Observable;

import app.repository.FavoriteRepository;
import app.repository.TokenRepository;
import app.state.FavoriteState;

import kotlin.q.d.h_2;

/**
 * Calls FavoriteRepository.addFavorite; every outcome ends as an AddToFavorite state.
 */
public final class FavoriteSourceImpl implements FavoriteSource {
  private final FavoriteRepository favoriteRepository;
  private final TokenRepository tokenRepository;

  public FavoriteSourceImpl(FavoriteRepository favoriteRepository, TokenRepository tokenRepository) {
    h_2.b(favoriteRepository, "favoriteRepository");
    h_2.b(tokenRepository, "tokenRepository");

    this.favoriteRepository = favoriteRepository;
    this.tokenRepository = tokenRepository;
  }

  @Override public Observable<FavoriteState> addFavorite(String taskKey) {
    h_2.b(taskKey, "taskKey");

    // The token is read when addFavorite is called, not when the stream is subscribed. Any error,
    // whether from the call or the mapping, ends the stream with one AddToFavoriteError.
    Observable<FavoriteState> result = favoriteRepository.addFavorite(tokenRepository.getToken(), taskKey)
        .map(FavoriteMapper.INSTANCE)
        .onErrorReturn(FavoriteErrorMapper.INSTANCE);

    h_2.a((Object) result, "favoriteRepository\n     \u2026voriteError(it)\n        }");
    return result;
  }
}
