package app.favorite;

import app.state.HistoryState;

import c.b.x.e_2;
import kotlin.q.d.h_2;

final class FavoriteErrorMapper<T, R> implements e_2<Throwable, HistoryState> {
    public static final FavoriteErrorMapper INSTANCE = new FavoriteErrorMapper();

    /**
     * Wraps any Throwable as FavoriteError, so load failures arrive as a state.
     */
    @Override
    public final HistoryState.FavoriteError apply(Throwable it) {
        h_2.b(it, "it");
        return new HistoryState.FavoriteError(it);
    }
}
