/*
 * Adapts a Kotlin two-argument function to mosby's ViewStateConsumer: accept passes the view and
 * the state straight through, and the function's return value is dropped.
 */
package ru.norletec.presentation.screen.taskoutput.image;

import androidx.annotation.NonNull;

import kotlin.jvm.functions.Function2;

final class ImageRenderConsumer implements com.hannesdorfmann.mosby3.mvi.MviBasePresenter.ViewStateConsumer {

    private final Function2 action;

    ImageRenderConsumer(Function2 action) {
        this.action = action;
    }

    @Override
    public final void accept(@NonNull com.hannesdorfmann.mosby3.mvp.MvpView viewInstance, @NonNull Object viewState) {
        action.invoke(viewInstance, viewState);
    }
}
