package ru.norletec.presentation.screen.taskoutput;

import c.b.x.b_2;

import kotlin.q.c.p;

/**
 * Passes the previous state and a change to the wrapped reducer and returns its result unchanged.
 */
final class ReducerAdapter implements b_2 {
    private final p reducer;

    ReducerAdapter(p reducer) {
        this.reducer = reducer;
    }

    @Override
    public final Object a(Object viewState, Object partialStateChange) {
        return this.reducer.a(viewState, partialStateChange);
    }
}
