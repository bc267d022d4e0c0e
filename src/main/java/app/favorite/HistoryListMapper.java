/*
 * Wraps each list of SolveHistoryModel emitted by the repository in a HistoryFetched state. Unlike
 * the favorites and countries mappers, it has no empty-list fallback.
 */
package app.favorite;

import app.model.SolveHistoryModel;
import app.state.HistoryState;

import java.util.List;

import io.reactivex.functions.Function;
import kotlin.q.d.h_2;

final class HistoryListMapper<T, R> implements Function<List<SolveHistoryModel>, HistoryState> {
    public static final HistoryListMapper INSTANCE = new HistoryListMapper();

    public final HistoryState apply(List<SolveHistoryModel> it) {
        h_2.b(it, "it");
        return new HistoryState.HistoryFetched(it);
    }
}
