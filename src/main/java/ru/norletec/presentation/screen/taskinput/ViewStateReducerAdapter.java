/*
 * Adapts a Kotlin two-argument function to RxJava's BiFunction, as scan needs for a reducer, by
 * passing both arguments through unchanged.
 */
package ru.norletec.presentation.screen.taskinput;

import io.reactivex.functions.BiFunction;
import kotlin.jvm.functions.Function2;

final class ViewStateReducerAdapter implements BiFunction {
    @Override
    public final Object apply(Object view, Object model) {
        return this.function.invoke(view, model);
    }

    ViewStateReducerAdapter(Function2 funktion) {
        this.function = funktion;
    }

    private final Function2 function;
}
