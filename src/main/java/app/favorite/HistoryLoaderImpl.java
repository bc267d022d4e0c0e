/*
 * Reads history from HistoryRepository.getHistories and maps each emitted list to HistoryFetched
 * through HistoryListMapper. Any failure becomes a single HistoryError item through
 * HistoryErrorMapper, so subscribers get a state instead of onError. No token is needed here,
 * unlike the favorite and country calls.
 */
package app.favorite;

import app.repository.HistoryRepository;
import app.state.HistoryState;
import io.reactivex.Observable;
import kotlin.q.d.h_2;

public final class HistoryLoaderImpl implements HistoryLoader{
    private final HistoryRepository historyRepository;


    public HistoryLoaderImpl(HistoryRepository historyRepository) {
        h_2.b(historyRepository, "historyRepository");
        this.historyRepository = historyRepository;
    }

    @Override
    public Observable<HistoryState> loadHistory() {
        Observable<HistoryState> historyState =
                historyRepository
                    .getHistories()
                    .map(HistoryListMapper.INSTANCE)
                    .onErrorReturn(HistoryErrorMapper.INSTANCE);
        h_2.a(historyState, "historyRepository\n      \u2026istoryError(it)\n        }");
        return historyState;
    }
}
