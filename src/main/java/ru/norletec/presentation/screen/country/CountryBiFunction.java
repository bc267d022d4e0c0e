package ru.norletec.presentation.screen.country;

import androidx.annotation.NonNull;

import kotlin.jvm.functions.Function2;

/*package*/ final class CountryBiFunction implements c.b.x.b_2 {

    private final Function2 function;

    /*package*/ CountryBiFunction(p function) {
        this.function = function;
    }

    @Override
    public final Object a(@NonNull Object t1, @NonNull Object t2) {
        // Arguments keep their order and the function's result is returned without a cast.
        return function.a(t1, t2);
    }
}
