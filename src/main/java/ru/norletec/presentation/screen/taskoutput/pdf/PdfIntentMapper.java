package ru.norletec.presentation.screen.taskoutput.pdf;

import androidx.annotation.NonNull;

import c.b.m;

import kotlin.q.c.l;

/**
 * Intent mapper for {@link PdfResponsePresenter}
 */
final class PdfIntentMapper implements b.b.a.h.d_2.c_2 {

    private final l function;

    PdfIntentMapper(l function) {
        this.function = function;
    }

    @Override
    @NonNull
    public final m a(@NonNull b.b.a.i.b_2 input) {
        // The result is cast to m, so the wrapped function must return one or this throws
        // ClassCastException.
        return (m) function.a(input);
    }
}
