package app.favorite;

import app.state.HistoryState;
import c.b.m;

public interface HistoryClearer {
    /**
     * Each call gives a stream that clears history and reports the outcome.
     */
    m<HistoryState> clear();
}
