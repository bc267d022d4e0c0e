/*
 * Contract for loading the user's favorites as a stream of HistoryState values.
 */
package app.favorite;

import app.state.HistoryState;
import io.reactivex.Observable;

public interface FavoriteLoader {
    Observable<HistoryState> loadFavorites();
}
