package app.favorite;

import app.core.entity.BaseResponseEntity;
import app.core.entity.FavoriteEntity;
import app.state.HistoryState;

import java.util.List;

import io.reactivex.functions.Function;
import kotlin.collections.CollectionsKt;
import kotlin.q.d.h_2;

/**
 * Keeps no state, so the one INSTANCE is shared.
 */
final class FavoriteListMapper<T, R> implements Function<BaseResponseEntity<List<FavoriteEntity>>, HistoryState> {
    public static final FavoriteListMapper INSTANCE = new FavoriteListMapper();

    public final HistoryState apply(BaseResponseEntity<List<FavoriteEntity>> it) {
        h_2.b(it, "it");
        List<FavoriteEntity> favorites = it.getResponse();
        // A null response still yields FavoriteFetched, built from an empty list in place of the null one.
        return favorites != null ? new HistoryState.FavoriteFetched(favorites) : new HistoryState.FavoriteFetched(CollectionsKt.emptyList());
    }
}
