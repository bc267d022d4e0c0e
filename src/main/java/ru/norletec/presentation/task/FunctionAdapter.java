package ru.norletec.presentation.task;

import androidx.annotation.NonNull;

/**
 * Adapts a one-argument function to the intent-binding interface. The result is cast, so the
 * function must return c.b.m.
 */
final class FunctionAdapter implements b.b.a.h.d_2.c_2 {
    private final kotlin.q.c.l function;

    FunctionAdapter(kotlin.q.c.l function) {
        this.function = function;
    }

    @Override
    @NonNull
    public final c.b.m a(@NonNull b.b.a.i.b_2 view) {
        return (c.b.m) function.a(view);
    }
}
