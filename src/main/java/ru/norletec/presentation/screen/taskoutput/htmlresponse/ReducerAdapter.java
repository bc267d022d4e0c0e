package ru.norletec.presentation.screen.taskoutput.htmlresponse;

import c.b.x.b_2;
import kotlin.q.c.p;

final class ReducerAdapter<T1, T2, R> implements b_2<T1, T2, R> {
    private final p<T1, T2, R> function;

    ReducerAdapter(p<T1, T2, R> function) {
        this.function = function;
    }

    @Override
    public final R a(T1 t, T2 u) {
        // Pure pass-through: the reducer result comes only from the wrapped function.
        return this.function.a(t, u);
    }
}
