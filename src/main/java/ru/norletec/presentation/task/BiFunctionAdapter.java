package ru.norletec.presentation.task;

import kotlin.q.c.p;

/**
 * Adapts a two-argument function, here the view-state reducer, for use together with initialState.
 */
final class BiFunctionAdapter implements c.b.x.b_2 {
    private final p function;

    BiFunctionAdapter(p function) {
        this.function = function;
    }

    @Override
    public final Object a(Object first, Object second) {
        return function.a(first, second);
    }
}
