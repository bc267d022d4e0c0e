package ru.norletec.presentation.screen.taskoutput;

import c.b.m;

import kotlin.q.c.l;
import kotlin.s.c_2;

/**
 * Asks a TaskOutputView for the stream of favorite ids to remove. One shared instance is wrapped
 * by ViewIntentAdapter in the presenter.
 */
final class RemoveFromFavoriteIntentFunction extends kotlin.q.d.g_2 implements l<TaskOutputView, m<String>> {
    public static final RemoveFromFavoriteIntentFunction instance = new RemoveFromFavoriteIntentFunction();

    @Override
    public final m<String> a(TaskOutputView p1) {
        return p1.removeFromFavoriteIntent();
    }

    RemoveFromFavoriteIntentFunction() {
        super(1);
    }

    @Override
    public final String e() {
        return "removeFromFavoriteIntent";
    }

    @Override
    public final c_2 f() {
        return kotlin.q.d.m.a(TaskOutputView.class);
    }

    @Override
    public final String h() {
        // Keep this signature string in step with removeFromFavoriteIntent on TaskOutputView.
        return "removeFromFavoriteIntent()Lio/reactivex/Observable;";
    }
}
