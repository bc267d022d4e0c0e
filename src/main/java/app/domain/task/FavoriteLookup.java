package app.domain.task;

import c.b.m;

import app.state.FavoriteState;

public interface FavoriteLookup {
  /**
   * Looks up the favorite state for key, with the same signature as FavoriteSource.fetchFavorite.
   */
  m<FavoriteState> fetchFavorite(String key);
}
