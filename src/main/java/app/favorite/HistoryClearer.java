/*
 * Contract for clearing stored history and reporting the result as HistoryState values.
 */
package app.favorite;

import app.state.HistoryState;
import io.reactivex.Observable;

public interface HistoryClearer {
    Observable<HistoryState> clear();
}
