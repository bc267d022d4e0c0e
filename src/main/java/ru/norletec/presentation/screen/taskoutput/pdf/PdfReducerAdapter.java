/*
 * Adapts a Kotlin two-argument function to an RxJava BiFunction, so scan can fold each state
 * change into the previous state.
 */
package ru.norletec.presentation.screen.taskoutput.pdf;

import kotlin.jvm.functions.Function2;

/**
 * {@link PdfResponsePresenter} view state reducer
 */
final class PdfReducerAdapter implements io.reactivex.functions.BiFunction {

    private final Function2 reducer;

    PdfReducerAdapter(Function2 reducer) {
        this.reducer = reducer;
    }

    @Override
    public final Object apply(Object state, Object change) {
        return reducer.invoke(state, change);
    }
}
