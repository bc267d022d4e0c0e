/*
 * Adapts a Kotlin two-argument function, such as the render reference, to Mosby's
 * ViewStateConsumer. accept passes the view and model to the function and throws if the function
 * returns null.
 */
package ru.norletec.presentation.screen.taskinput;

import androidx.annotation.NonNull;
import com.hannesdorfmann.mosby3.mvi.MviBasePresenter;
import com.hannesdorfmann.mosby3.mvp.MvpView;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

final class TaskInputRenderAdapter implements MviBasePresenter.ViewStateConsumer {
    @Override
    public final void accept(@NonNull MvpView view, @NonNull Object model) {
        Intrinsics.checkExpressionValueIsNotNull(this.function.invoke(view, model), "invoke(...)");
    }

    TaskInputRenderAdapter(Function2 funktion) {
        this.function = funktion;
    }

    private final Function2 function;
}
