/*
 * Adapts a Kotlin one-argument function into Mosby's ViewIntentBinder, so the presenter's intent()
 * can pull an event stream from the attached view. Each of the intent function references is
 * passed in this way.
 */
package ru.norletec.presentation.screen.taskoutput.htmlresponse;

import androidx.annotation.NonNull;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function1;

final class IntentAdapter implements com.hannesdorfmann.mosby3.mvi.MviBasePresenter.ViewIntentBinder {
    private final Function1 function;

    IntentAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    @NonNull
    public final Observable bind(@NonNull com.hannesdorfmann.mosby3.mvp.MvpView target) {
        // The wrapped function must return an Observable; anything else throws ClassCastException.
        return (Observable)this.function.invoke(target);
    }
}
