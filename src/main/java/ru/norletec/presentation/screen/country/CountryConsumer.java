package ru.norletec.presentation.screen.country;

import androidx.annotation.NonNull;

import kotlin.q.c.p;

/*package*/ final class CountryConsumer implements b.b.a.h.d_2.d_3 {

    private final p action;

    /*package*/ CountryConsumer(p action) {
        this.action = action;
    }

    @Override
    public final void a(@NonNull b.b.a.i.b_2 viewEvent, @NonNull Object value) {
        // The action's return value is discarded; only its side effect matters here.
        action.a(viewEvent, value);
    }
}
