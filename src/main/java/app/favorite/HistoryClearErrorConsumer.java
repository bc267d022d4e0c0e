/*
 * On a clearing error, pushes a ClearHistoryError that wraps the Throwable to the stored emitter
 * as an ordinary onNext item, so the outer stream reports the failure as a state.
 */
package app.favorite;

import app.state.HistoryState;
import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;
import kotlin.q.d.h_2;

final class HistoryClearErrorConsumer<T> implements Consumer<Throwable> {
    final ObservableEmitter emitter;

    @Override
    public final void accept(Throwable it) {
        ObservableEmitter emitter = this.emitter;
        h_2.a(it, "it");
        emitter.onNext(new HistoryState.ClearHistoryError(it));
    }

    HistoryClearErrorConsumer(ObservableEmitter emitter) {
        this.emitter = emitter;
    }
}
