package app.domain.task;

import io.reactivex.Observable;

import app.state.FavoriteState;

public interface FavoriteSource {
  /**
   * Looks up the favorite entry for a task key, as FavoriteState.
   */
  Observable<FavoriteState> fetchFavorite(String key);
}
