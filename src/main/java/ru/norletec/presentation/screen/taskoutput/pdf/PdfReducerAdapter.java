package ru.norletec.presentation.screen.taskoutput.pdf;

import kotlin.q.c.p;

/**
 * {@link PdfResponsePresenter} view state reducer
 */
final class PdfReducerAdapter implements c.b.x.b_2 {

    private final p reducer;

    PdfReducerAdapter(p reducer) {
        this.reducer = reducer;
    }

    @Override
    public final Object a(Object state, Object change) {
        // The result becomes the next state; arguments pass as state, then change.
        return reducer.a(state, change);
    }
}
