/*
 * Adapts a two-argument Kotlin function to Mosby's ViewStateConsumer, so the presenter can hand
 * the view and each new state to that function. accept calls the function and keeps no result,
 * throwing only if the function returns null.
 */
package ru.norletec.presentation.notepad;

import androidx.annotation.NonNull;

import com.hannesdorfmann.mosby3.mvi.MviBasePresenter;
import com.hannesdorfmann.mosby3.mvp.MvpView;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * ConsumerBiAdapter представляет функтор со скрытым возвращаемым значением.
 */
final class ConsumerBiAdapter implements MviBasePresenter.ViewStateConsumer {

    ConsumerBiAdapter(Function2 consumer) {
        this.consumer = consumer;
    }

    @Override
    public final void accept(@NonNull MvpView upstream, @NonNull Object downstream) {
        // результат функции только проверяется на null
        Intrinsics.checkExpressionValueIsNotNull(consumer.invoke(upstream, downstream), "invoke(...)");
    }

    private final Function2 consumer;
}
