package app.domain.task;

import c.b.m;

import app.state.FavoriteState;

public interface FavoriteSource {
  /**
   * Looks up the favorite entry for a task key, as FavoriteState.
   */
  m<FavoriteState> fetchFavorite(String key);
}
