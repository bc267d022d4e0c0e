/*
 * Adapts a two-argument Kotlin function to Mosby's ViewStateConsumer. accept passes the view and
 * the new state value straight to the function and discards the function's result.
 */
package ru.norletec.presentation.screen.country;

import androidx.annotation.NonNull;

import kotlin.jvm.functions.Function2;

/*package*/ final class CountryConsumer implements com.hannesdorfmann.mosby3.mvi.MviBasePresenter.ViewStateConsumer {

    private final Function2 action;

    /*package*/ CountryConsumer(Function2 action) {
        this.action = action;
    }

    @Override
    public final void accept(@NonNull com.hannesdorfmann.mosby3.mvp.MvpView viewEvent, @NonNull Object value) {
        action.invoke(viewEvent, value);
    }
}
