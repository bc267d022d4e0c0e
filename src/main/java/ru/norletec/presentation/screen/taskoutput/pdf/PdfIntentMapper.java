package ru.norletec.presentation.screen.taskoutput.pdf;

import androidx.annotation.NonNull;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function1;

/**
 * Intent mapper for {@link PdfResponsePresenter}
 */
final class PdfIntentMapper implements com.hannesdorfmann.mosby3.mvi.MviBasePresenter.ViewIntentBinder {

    private final Function1 function;

    PdfIntentMapper(Function1 function) {
        this.function = function;
    }

    @Override
    @NonNull
    public final Observable bind(@NonNull com.hannesdorfmann.mosby3.mvp.MvpView input) {
        // The result is cast to Observable, so the function must return one or this throws
        // ClassCastException.
        return (Observable) function.invoke(input);
    }
}
