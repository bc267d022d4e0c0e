package ru.norletec.presentation.screen.taskoutput.htmlresponse;

import androidx.annotation.NonNull;

import c.b.m;

import kotlin.q.c.l;

final class IntentAdapter implements b.b.a.h.d_2.c_2 {
    private final l function;

    IntentAdapter(l function) {
        this.function = function;
    }

    @Override
    @NonNull
    public final m a(@NonNull b.b.a.i.b_2 target) {
        // The wrapped function must return an m; anything else throws ClassCastException here.
        return (m)this.function.a(target);
    }
}
