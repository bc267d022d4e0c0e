package ru.norletec.presentation.task;

import androidx.annotation.NonNull;

/**
 * Adapts a one-argument function to the intent-binding interface. The result is cast, so the
 * function must return an io.reactivex.Observable.
 */
final class FunctionAdapter implements com.hannesdorfmann.mosby3.mvi.MviBasePresenter.ViewIntentBinder {
    private final kotlin.jvm.functions.Function1 function;

    FunctionAdapter(kotlin.jvm.functions.Function1 function) {
        this.function = function;
    }

    @Override
    @NonNull
    public final io.reactivex.Observable bind(@NonNull com.hannesdorfmann.mosby3.mvp.MvpView view) {
        return (io.reactivex.Observable) function.invoke(view);
    }
}
