package ru.norletec.presentation.screen.taskoutput;

import c.b.m;

import kotlin.q.c.l;
import kotlin.s.c_2;

/**
 * Asks a TaskOutputView for its add-to-favorite stream. One shared instance is wrapped by
 * ViewIntentAdapter in the presenter.
 */
final class AddToFavoriteIntentFunction extends kotlin.q.d.g_2 implements l<TaskOutputView, m<kotlin.m>> {
    public static final AddToFavoriteIntentFunction instance = new AddToFavoriteIntentFunction();

    @Override
    public final m<kotlin.m> a(TaskOutputView p1) {
        return p1.addToFavoriteIntent();
    }

    AddToFavoriteIntentFunction() {
        super(1);
    }

    @Override
    public final String e() {
        return "addToFavoriteIntent";
    }

    @Override
    public final c_2 f() {
        return kotlin.q.d.m.a(TaskOutputView.class);
    }

    @Override
    public final String h() {
        // Keep this signature string in step with addToFavoriteIntent on TaskOutputView.
        return "addToFavoriteIntent()Lio/reactivex/Observable;";
    }
}
