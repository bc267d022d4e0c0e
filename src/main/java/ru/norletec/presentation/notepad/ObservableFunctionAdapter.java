/*
 * Adapts a one-argument Kotlin function to Mosby's ViewIntentBinder. bind passes the view to the
 * function and casts its result to Observable, so any other non-null result type throws
 * ClassCastException.
 */
package ru.norletec.presentation.notepad;

import androidx.annotation.NonNull;

import com.hannesdorfmann.mosby3.mvi.MviBasePresenter;
import com.hannesdorfmann.mosby3.mvp.MvpView;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function1;

/**
 *  Адаптер функции одного аргумента к ViewIntentBinder
 */
final class ObservableFunctionAdapter implements MviBasePresenter.ViewIntentBinder {

    ObservableFunctionAdapter(Function1 function) {
        this.function = function;
    }

    @NonNull
    @Override
    public final Observable bind(@NonNull MvpView t) {
        return (Observable)function.invoke(t);
    }

    private final Function1 function;
}
