/*
 * Maps any Throwable from the history load to a HistoryState.HistoryError that holds it, so
 * onErrorReturn can emit it as a value.
 */
package app.favorite;

import app.state.HistoryState;

import io.reactivex.functions.Function;
import kotlin.q.d.h_2;

final class HistoryErrorMapper<T, R> implements Function<Throwable, HistoryState> {
    public static final HistoryErrorMapper INSTANCE = new HistoryErrorMapper();

    @Override
    public final HistoryState.HistoryError apply(Throwable it) {
        h_2.b(it, "it");
        return new HistoryState.HistoryError(it);
    }
}
