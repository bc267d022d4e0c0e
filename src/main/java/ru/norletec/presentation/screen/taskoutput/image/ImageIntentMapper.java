package ru.norletec.presentation.screen.taskoutput.image;

import androidx.annotation.NonNull;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function1;

/**
 * Adapts a function to a view intent binder
 */
final class ImageIntentMapper implements com.hannesdorfmann.mosby3.mvi.MviBasePresenter.ViewIntentBinder {

    private final Function1 function;

    ImageIntentMapper(Function1 func) {
        function = func;
    }

    @Override
    @NonNull
    public final Observable bind(@NonNull com.hannesdorfmann.mosby3.mvp.MvpView viewInstance) {
        // The cast throws ClassCastException unless the function returns an Observable.
        return (Observable) function.invoke(viewInstance);
    }
}
