/*
 * Converts any error from a favorite removal into a RemoveFavoriteError state that carries the
 * Throwable, so onErrorReturn emits it as a normal item.
 */
package app.favorite;

import app.state.HistoryState;

import io.reactivex.functions.Function;
import kotlin.q.d.h_2;

final class FavoriteRemoveErrorMapper<T, R> implements Function<Throwable, HistoryState> {
    public static final FavoriteRemoveErrorMapper INSTANCE = new FavoriteRemoveErrorMapper();

    @Override
    public final HistoryState.RemoveFavoriteError apply(Throwable it) {
        h_2.b(it, "it");
        return new HistoryState.RemoveFavoriteError(it);
    }
}
