package ru.norletec.presentation.screen.taskoutput;

import androidx.annotation.NonNull;

import b.b.a.h.d_2.c_2;
import b.b.a.i.b_2;
import c.b.m;

import kotlin.q.c.l;

/**
 * Wraps a one-argument function so the presenter can pull an intent stream from its view.
 */
final class ViewIntentAdapter implements c_2 {
    private final l function;

    ViewIntentAdapter(l function) {
        this.function = function;
    }

    @Override
    @NonNull
    public final m a(@NonNull b_2 view) {
        // The cast throws ClassCastException if the function returns anything else.
        return (m) this.function.a(view);
    }
}
