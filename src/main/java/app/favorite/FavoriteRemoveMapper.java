/*
 * Discards the response body and emits RemoveFavoriteComplete with the position captured at
 * construction. This carries the index the caller gave removeFavorite through to the completion
 * state.
 */
package app.favorite;

import app.core.entity.BaseResponseEntity;
import app.state.HistoryState;
import io.reactivex.functions.Function;
import kotlin.Unit;
import kotlin.q.d.h_2;

final class FavoriteRemoveMapper<T, R> implements Function<BaseResponseEntity<Unit>, HistoryState> {
    final int position;

    public final HistoryState apply(BaseResponseEntity<Unit> it) {
        h_2.b(it, "it");
        return new HistoryState.RemoveFavoriteComplete(position);
    }

    FavoriteRemoveMapper(int position) {
        this.position = position;
    }
}
