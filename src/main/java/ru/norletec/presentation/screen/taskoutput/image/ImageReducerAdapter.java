package ru.norletec.presentation.screen.taskoutput.image;

import kotlin.q.c.p;

/**
 * Adapts a two-argument function to a view state reducer
 */
final class ImageReducerAdapter implements c.b.x.b_2 {

    private final p reducer;

    ImageReducerAdapter(p func) {
        reducer = func;
    }

    @Override
    public final Object a(Object state, Object change) {
        // The function's result becomes the new state; arguments pass as state, then change.
        return reducer.a(state, change);
    }
}
