/*
 * Adapts a Kotlin two-argument function to mosby's ViewStateConsumer: accept passes the view and
 * the state straight through and drops the function's result.
 */
package ru.norletec.presentation.screen.taskoutput.pdf;

import androidx.annotation.NonNull;

import kotlin.jvm.functions.Function2;

final class PdfRenderConsumer implements com.hannesdorfmann.mosby3.mvi.MviBasePresenter.ViewStateConsumer {

    private final Function2 action;

    PdfRenderConsumer(Function2 function) {
        this.action = function;
    }

    @Override
    public final void accept(@NonNull com.hannesdorfmann.mosby3.mvp.MvpView view, @NonNull Object viewState) {
        action.invoke(view, viewState);
    }
}
