package app.favorite;

import app.state.HistoryState;
import c.b.n;
import c.b.x.d_2;
import kotlin.q.d.h_2;

/**
 * Passes the Throwable on as ClearHistoryError to the emitter given at construction.
 */
final class HistoryClearErrorConsumer<T> implements d_2<Throwable> {
    final n emitter;

    @Override
    public final void accept(Throwable it) {
        n emitter = this.emitter;
        h_2.a(it, "it");
        emitter.a(new HistoryState.ClearHistoryError(it));
    }

    HistoryClearErrorConsumer(n emitter) {
        this.emitter = emitter;
    }
}
