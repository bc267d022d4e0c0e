package ru.norletec.presentation.screen.taskoutput;

import androidx.annotation.NonNull;

import b.b.a.h.d_2.d_3;
import b.b.a.i.b_2;

import kotlin.q.c.p;

/**
 * Forwards the view and the state to the two-argument action; the presenter passes
 * RenderStateFunction.
 */
final class RenderActionAdapter implements d_3 {
    private final p action;

    RenderActionAdapter(p action) {
        this.action = action;
    }

    @Override
    public final void a(@NonNull b_2 view, @NonNull Object state) {
        this.action.a(view, state);
    }
}
