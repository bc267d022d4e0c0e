/*
 * Lets a two-argument Kotlin function act as Mosby's view-state consumer, calling it with the view
 * and a state; TaskPresenter wraps Render in it.
 */
package ru.norletec.presentation.task;

import androidx.annotation.NonNull;

import kotlin.jvm.functions.Function2;

final class ConsumerAdapter implements com.hannesdorfmann.mosby3.mvi.MviBasePresenter.ViewStateConsumer {
    private final Function2 function;

    ConsumerAdapter(Function2 function) {
        this.function = function;
    }

    @Override
    public final void accept(@NonNull com.hannesdorfmann.mosby3.mvp.MvpView view, @NonNull Object state) {
        kotlin.q.d.h_2.a(function.invoke(view, state), "invoke(...)");
    }
}
