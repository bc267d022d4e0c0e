package ru.norletec.presentation.notepad;

import io.reactivex.functions.BiFunction;

import kotlin.jvm.functions.Function2;

/**
 * BiFunctionAdapter представляет функтор с двумя параметрами,
 * относящийся к функции с двумя аргументами.
 */
final class BiFunctionAdapter implements BiFunction {

    BiFunctionAdapter(Function2 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object t1, Object t2) {
        // Arguments go through in the same order, and the result, null included, is returned
        // unchanged.
        return function.invoke(t1, t2);
    }

    private final Function2 function;
}
