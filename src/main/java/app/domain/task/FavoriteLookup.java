package app.domain.task;

import io.reactivex.Observable;

import app.state.FavoriteState;

public interface FavoriteLookup {
  /**
   * Looks up the favorite state for key, with the same signature as FavoriteSource.fetchFavorite.
   */
  Observable<FavoriteState> fetchFavorite(String key);
}
