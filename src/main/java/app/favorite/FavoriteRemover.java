package app.favorite;

import app.state.HistoryState;
import c.b.m;

public interface FavoriteRemover {
    /**
     * Removes one favorite by GUID; position marks its row in the result.
     */
    m<HistoryState> removeFavorite(String GUID, int position);
}
