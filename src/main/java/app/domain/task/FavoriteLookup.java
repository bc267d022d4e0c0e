package app.domain.task;

import io.reactivex.Observable;

import app.state.FavoriteState;

public interface FavoriteLookup {
  /**
   * Removes the favorite with this key, with the same signature as FavoriteSource.addFavorite.
   */
  Observable<FavoriteState> removeFavorite(String key);
}
