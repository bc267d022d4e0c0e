package ru.norletec.presentation.screen.taskoutput.image;

import androidx.annotation.NonNull;

import c.b.m;

import kotlin.q.c.l;

/**
 * Adapts a function to a view intent binder
 */
final class ImageIntentMapper implements b.b.a.h.d_2.c_2 {

    private final l function;

    ImageIntentMapper(l func) {
        function = func;
    }

    @Override
    @NonNull
    public final m a(@NonNull b.b.a.i.b_2 viewInstance) {
        // The function's result is cast, so it must return an m or this throws ClassCastException.
        return (m) function.a(viewInstance);
    }
}
