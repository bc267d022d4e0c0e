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
        // The function's result is cast, so it must return an m or this throws ClassCastException.
        return (Observable) function.invoke(viewInstance);
    }
}
