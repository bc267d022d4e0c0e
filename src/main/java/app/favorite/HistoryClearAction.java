/*
 * Action run when history clearing completes; it pushes HistoryIdle to the emitter captured at
 * construction.
 */
package app.favorite;

import app.state.HistoryState;
import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Action;

final class HistoryClearAction implements Action {
    final ObservableEmitter emitter;

    @Override
    public final void run() {
        emitter.onNext(HistoryState.HistoryIdle.INSTANCE);
    }

    HistoryClearAction(ObservableEmitter emitter) {
        this.emitter = emitter;
    }
}
