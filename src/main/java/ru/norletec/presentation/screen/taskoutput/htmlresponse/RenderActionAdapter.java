/*
 * Adapts a Kotlin two-argument function into Mosby's ViewStateConsumer. subscribeViewState uses it
 * with RenderFunction, so each new view state reaches the view's render.
 */
package ru.norletec.presentation.screen.taskoutput.htmlresponse;

import androidx.annotation.NonNull;

import kotlin.jvm.functions.Function2;

final class RenderActionAdapter implements com.hannesdorfmann.mosby3.mvi.MviBasePresenter.ViewStateConsumer {
    private final Function2 action;

    RenderActionAdapter(Function2 action) {
        this.action = action;
    }

    @Override
    public final void accept(@NonNull com.hannesdorfmann.mosby3.mvp.MvpView target, @NonNull Object value) {
        this.action.invoke(target, value);
    }
}
