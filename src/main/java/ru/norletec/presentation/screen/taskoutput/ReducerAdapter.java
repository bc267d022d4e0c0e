/*
 * Lets a two-argument Kotlin function serve as the RxJava BiFunction that scan needs. It passes
 * the previous view state and the next change through unchanged, in that order.
 */
package ru.norletec.presentation.screen.taskoutput;

import io.reactivex.functions.BiFunction;

import kotlin.jvm.functions.Function2;

final class ReducerAdapter implements BiFunction {
    private final Function2 reducer;

    ReducerAdapter(Function2 reducer) {
        this.reducer = reducer;
    }

    @Override
    public final Object apply(Object viewState, Object partialStateChange) {
        return this.reducer.invoke(viewState, partialStateChange);
    }
}
