package ru.norletec.presentation.screen.country;

import androidx.annotation.NonNull;

import kotlin.jvm.functions.Function2;

/*package*/ final class CountryConsumer implements b.b.a.h.d_2.d_3 {

    private final Function2 action;

    /*package*/ CountryConsumer(p action) {
        this.action = action;
    }

    @Override
    public final void a(@NonNull com.hannesdorfmann.mosby3.mvp.MvpView viewEvent, @NonNull Object value) {
        // The action's return value is discarded; only its side effect matters here.
        action.a(viewEvent, value);
    }
}
