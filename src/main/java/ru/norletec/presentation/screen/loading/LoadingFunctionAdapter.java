package ru.norletec.presentation.screen.loading;

import androidx.annotation.NonNull;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function1;

/*package*/ final class LoadingFunctionAdapter implements b.b.a.h.d_2.c_2 {

    private final Function1 function;

    /*package*/ LoadingFunctionAdapter(l function) {
        this.function = function;
    }

    @NonNull
    @Override
    public final Observable a(@NonNull com.hannesdorfmann.mosby3.mvp.MvpView viewEvent) {
        // Unchecked cast: a result that is neither null nor an m throws ClassCastException here.
        return (Observable) function.a(viewEvent);
    }
}
