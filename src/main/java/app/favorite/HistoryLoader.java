/*
 * Contract for loading saved solve history as a stream of HistoryState values.
 */
package app.favorite;

import app.state.HistoryState;
import io.reactivex.Observable;

public interface HistoryLoader {
    Observable<HistoryState> loadHistory();
}
