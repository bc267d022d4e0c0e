package ru.norletec.presentation.screen.taskoutput.image;

import androidx.annotation.NonNull;

import kotlin.q.c.p;

/**
 * Forwards view and state unchanged to the wrapped two-argument function.
 */
final class ImageRenderConsumer implements b.b.a.h.d_2.d_3 {

    private final p action;

    ImageRenderConsumer(p action) {
        this.action = action;
    }

    @Override
    public final void a(@NonNull b.b.a.i.b_2 viewInstance, @NonNull Object viewState) {
        action.a(viewInstance, viewState);
    }
}
