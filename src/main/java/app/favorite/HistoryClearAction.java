package app.favorite;

import app.state.HistoryState;
import c.b.n;
import c.b.x.a_2;

/**
 * Reports the shared HistoryIdle INSTANCE to the emitter it was built with.
 */
final class HistoryClearAction implements a_2 {
    final n emitter;

    @Override
    public final void run() {
        emitter.a(HistoryState.HistoryIdle.INSTANCE);
    }

    HistoryClearAction(n emitter) {
        this.emitter = emitter;
    }
}
