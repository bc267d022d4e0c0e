/*
 * Adapts a two-argument Kotlin function to RxJava's BiFunction. apply passes both arguments
 * unchanged to the function and returns whatever the function returns.
 */
package ru.norletec.presentation.screen.country;

import androidx.annotation.NonNull;

import kotlin.jvm.functions.Function2;

/*package*/ final class CountryBiFunction implements io.reactivex.functions.BiFunction {

    private final Function2 function;

    /*package*/ CountryBiFunction(Function2 function) {
        this.function = function;
    }

    @Override
    public final Object apply(@NonNull Object t1, @NonNull Object t2) {
        return function.invoke(t1, t2);
    }
}
