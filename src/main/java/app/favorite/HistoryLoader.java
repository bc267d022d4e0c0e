package app.favorite;

import app.state.HistoryState;
import c.b.m;

public interface HistoryLoader {
    /**
     * Each call gives a stream of HistoryState for the solve history.
     */
    m<HistoryState> loadHistory();
}
