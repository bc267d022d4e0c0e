/*
 * Maps any Throwable from the favorites fetch to a HistoryState.FavoriteError that holds it, so
 * onErrorReturn can emit a state instead of failing the stream.
 */
package app.favorite;

import app.state.HistoryState;

import io.reactivex.functions.Function;
import kotlin.q.d.h_2;

final class FavoriteErrorMapper<T, R> implements Function<Throwable, HistoryState> {
    public static final FavoriteErrorMapper INSTANCE = new FavoriteErrorMapper();

    @Override
    public final HistoryState.FavoriteError apply(Throwable it) {
        h_2.b(it, "it");
        return new HistoryState.FavoriteError(it);
    }
}
