package ru.norletec.presentation.task;

import androidx.annotation.NonNull;

import kotlin.q.c.p;

/**
 * Passes each view and state pair to the wrapped two-argument function, such as Render.
 */
final class ConsumerAdapter implements b.b.a.h.d_2.d_3 {
    private final p function;

    ConsumerAdapter(p function) {
        this.function = function;
    }

    @Override
    public final void a(@NonNull b.b.a.i.b_2 view, @NonNull Object state) {
        kotlin.q.d.h_2.a(function.a(view, state), "invoke(...)");
    }
}
