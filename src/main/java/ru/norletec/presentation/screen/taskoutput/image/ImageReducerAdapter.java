package ru.norletec.presentation.screen.taskoutput.image;

import kotlin.jvm.functions.Function2;

/**
 * Adapts a two-argument function to a view state reducer
 */
final class ImageReducerAdapter implements io.reactivex.functions.BiFunction {

    private final Function2 reducer;

    ImageReducerAdapter(Function2 func) {
        reducer = func;
    }

    @Override
    public final Object apply(Object state, Object change) {
        // The function's result becomes the new state; arguments pass as state, then change.
        return reducer.invoke(state, change);
    }
}
