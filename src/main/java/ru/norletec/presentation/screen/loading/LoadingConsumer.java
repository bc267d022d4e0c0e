/*
 * Adapts a two-argument Kotlin function to Mosby's ViewStateConsumer. accept passes the view and
 * the new state value to the function.
 */
package ru.norletec.presentation.screen.loading;

import androidx.annotation.NonNull;

import kotlin.jvm.functions.Function2;
import kotlin.q.d.h_2;

/*package*/ final class LoadingConsumer implements com.hannesdorfmann.mosby3.mvi.MviBasePresenter.ViewStateConsumer {

    private final Function2 action;

    /*package*/ LoadingConsumer(Function2 action) {
        this.action = action;
    }

    @Override
    public final void accept(@NonNull com.hannesdorfmann.mosby3.mvp.MvpView viewEvent, @NonNull Object value) {
        // The function's result is passed to h_2.a together with the label "invoke(...)" instead
        // of being dropped.
        h_2.a(action.invoke(viewEvent, value), "invoke(...)");
    }
}
