package ru.norletec.presentation.screen.taskoutput.pdf;

import androidx.annotation.NonNull;

import kotlin.q.c.p;

/**
 * Forwards view and state unchanged to the wrapped function.
 */
final class PdfRenderConsumer implements b.b.a.h.d_2.d_3 {

    private final p action;

    PdfRenderConsumer(p function) {
        this.action = function;
    }

    @Override
    public final void a(@NonNull b.b.a.i.b_2 view, @NonNull Object viewState) {
        action.a(view, viewState);
    }
}
