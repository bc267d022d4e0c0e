package ru.norletec.presentation.screen.loading;

import androidx.annotation.NonNull;

import kotlin.jvm.functions.Function2;
import kotlin.q.d.h_2;

/*package*/ final class LoadingConsumer implements b.b.a.h.d_2.d_3 {

    private final Function2 action;

    /*package*/ LoadingConsumer(p action) {
        this.action = action;
    }

    @Override
    public final void a(@NonNull com.hannesdorfmann.mosby3.mvp.MvpView viewEvent, @NonNull Object value) {
        // Unlike CountryConsumer, the action's result is handed to h_2.a instead of being
        // discarded.
        h_2.a(action.a(viewEvent, value), "invoke(...)");
    }
}
