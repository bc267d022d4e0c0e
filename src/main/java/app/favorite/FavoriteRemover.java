/*
 * Contract for removing one favorite by its GUID, with the item's list position carried into the
 * resulting HistoryState.
 */
package app.favorite;

import app.state.HistoryState;
import io.reactivex.Observable;

public interface FavoriteRemover {
    Observable<HistoryState> removeFavorite(String GUID, int position);
}
