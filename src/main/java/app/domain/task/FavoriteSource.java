package app.domain.task;

import io.reactivex.Observable;

import app.state.FavoriteState;

public interface FavoriteSource {
  /**
   * Adds the task with this key to the favorites, as FavoriteState.
   */
  Observable<FavoriteState> addFavorite(String key);
}
