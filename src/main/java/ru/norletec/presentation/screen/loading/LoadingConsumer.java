package ru.norletec.presentation.screen.loading;

import androidx.annotation.NonNull;

import kotlin.q.c.p;
import kotlin.q.d.h_2;

/*package*/ final class LoadingConsumer implements b.b.a.h.d_2.d_3 {

    private final p action;

    /*package*/ LoadingConsumer(p action) {
        this.action = action;
    }

    @Override
    public final void a(@NonNull b.b.a.i.b_2 viewEvent, @NonNull Object value) {
        // Unlike CountryConsumer, the action's result is handed to h_2.a instead of being
        // discarded.
        h_2.a(action.a(viewEvent, value), "invoke(...)");
    }
}
