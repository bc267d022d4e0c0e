package ru.norletec.presentation.task;

import ru.norletec.domain.states.TaskPartialState;

/**
 * Ignores the emitted item and always returns the stream given at construction.
 */
final class ReturnObservable<T, R> implements c.b.x.e_2 {
    final c.b.m observable;

    public final c.b.m<TaskPartialState> apply(kotlin.m it) {
        kotlin.q.d.h_2.b(it, "it");
        return observable;
    }

    @Override
    public Object apply(Object o) {
        return apply((kotlin.m) o);
    }

    ReturnObservable(c.b.m observable) {
        this.observable = observable;
    }
}
