/*
 * Lets a two-argument Kotlin function serve as an RxJava BiFunction; TaskPresenter uses it to hand
 * its reducer to scan.
 */
package ru.norletec.presentation.task;

import kotlin.jvm.functions.Function2;

final class BiFunctionAdapter implements io.reactivex.functions.BiFunction {
    private final Function2 function;

    BiFunctionAdapter(Function2 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object first, Object second) {
        return function.invoke(first, second);
    }
}
