/*
 * Adapts a one-argument Kotlin function to Mosby's ViewIntentBinder. bind calls the function with
 * the view and returns the result as the view's intent Observable.
 */
package ru.norletec.presentation.screen.country;

import androidx.annotation.NonNull;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function1;

/*package*/ final class CountryFunctionAdapter implements com.hannesdorfmann.mosby3.mvi.MviBasePresenter.ViewIntentBinder {

    private final Function1 function;

    /*package*/ CountryFunctionAdapter(Function1 function) {
        this.function = function;
    }

    @NonNull
    @Override
    public final Observable bind(@NonNull com.hannesdorfmann.mosby3.mvp.MvpView viewEvent) {
        // The cast throws ClassCastException if the function returns anything other than an
        // Observable.
        return (Observable) function.invoke(viewEvent);
    }
}
