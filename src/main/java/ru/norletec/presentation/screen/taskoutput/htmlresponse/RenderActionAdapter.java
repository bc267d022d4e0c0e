package ru.norletec.presentation.screen.taskoutput.htmlresponse;

import androidx.annotation.NonNull;

import kotlin.q.c.p;

final class RenderActionAdapter implements b.b.a.h.d_2.d_3 {
    private final p action;

    RenderActionAdapter(p action) {
        this.action = action;
    }

    @Override
    public final void a(@NonNull b.b.a.i.b_2 target, @NonNull Object value) {
        // Passes target and value straight to the wrapped two-argument action, with no checks of
        // its own.
        this.action.a(target, value);
    }
}
