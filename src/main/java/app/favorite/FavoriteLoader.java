package app.favorite;

import app.state.HistoryState;
import c.b.m;

public interface FavoriteLoader {
    /**
     * Each call gives a stream of HistoryState for the saved favorites.
     */
    m<HistoryState> loadFavorites();
}
