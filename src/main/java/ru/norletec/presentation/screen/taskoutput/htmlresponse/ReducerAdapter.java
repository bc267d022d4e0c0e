/*
 * Lets a Kotlin two-argument function, here reduceState, serve as the RxJava BiFunction that scan
 * expects. The previous state and the change are passed straight through.
 */
package ru.norletec.presentation.screen.taskoutput.htmlresponse;

import io.reactivex.functions.BiFunction;
import kotlin.jvm.functions.Function2;

final class ReducerAdapter<T1, T2, R> implements BiFunction<T1, T2, R> {
    private final Function2<T1, T2, R> function;

    ReducerAdapter(Function2<T1, T2, R> function) {
        this.function = function;
    }

    @Override
    public final R apply(T1 t, T2 u) {
        return this.function.invoke(t, u);
    }
}
