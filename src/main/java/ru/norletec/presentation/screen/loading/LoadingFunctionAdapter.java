package ru.norletec.presentation.screen.loading;

import androidx.annotation.NonNull;

import c.b.m;

import kotlin.q.c.l;

/*package*/ final class LoadingFunctionAdapter implements b.b.a.h.d_2.c_2 {

    private final l function;

    /*package*/ LoadingFunctionAdapter(l function) {
        this.function = function;
    }

    @NonNull
    @Override
    public final m a(@NonNull b.b.a.i.b_2 viewEvent) {
        // Unchecked cast: a result that is neither null nor an m throws ClassCastException here.
        return (m) function.a(viewEvent);
    }
}
