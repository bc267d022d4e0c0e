/*
 * Wraps HistoryRepository.clearHistory in an Observable of HistoryState. When a subscriber
 * attaches, the create block starts clearHistory and subscribes to it internally. On completion,
 * HistoryClearAction emits HistoryIdle. On an error, HistoryClearErrorConsumer emits
 * ClearHistoryError. Both outcomes reach the subscriber only through onNext on the captured
 * emitter.
 */
package app.favorite;

import app.repository.HistoryRepository;
import app.state.HistoryState;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import kotlin.q.d.h_2;

public final class HistoryClearerImpl implements HistoryClearer {

    private final HistoryRepository historyRepository;


    public HistoryClearerImpl(HistoryRepository historyRepository) {
        h_2.b(historyRepository, "historyRepository");
        this.historyRepository = historyRepository;
    }

    /**
     * Static accessor that the anonymous ObservableOnSubscribe below uses to reach the private
     * historyRepository of the enclosing instance.
     */
    public static final HistoryRepository getHistoryRepository(HistoryClearerImpl historyClearer) {
        return historyClearer.historyRepository;
    }

    @Override
    public Observable<HistoryState> clear() {
        Observable<HistoryState> clearHistoryState =
                Observable.create(new ObservableOnSubscribe() {
                    @Override
                    public final void subscribe(ObservableEmitter emitter) {
                        h_2.b(emitter, "emitter");
                        // This runs once per subscription to the returned Observable, so each
                        // subscriber starts its own clearHistory call.
                        getHistoryRepository(HistoryClearerImpl.this)
                                .clearHistory()
                                .toObservable()
                                .doOnComplete(new HistoryClearAction(emitter))
                                .doOnError(new HistoryClearErrorConsumer(emitter))
                                .subscribe();
                    }
                });
        h_2.a(clearHistoryState, "Observable.create { emit\u2026       .subscribe()\n    }");
        return clearHistoryState;
    }
}
