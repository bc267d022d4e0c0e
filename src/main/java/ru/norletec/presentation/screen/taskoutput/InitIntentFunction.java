package ru.norletec.presentation.screen.taskoutput;

import c.b.m;

import kotlin.q.c.l;
import kotlin.s.c_2;

/**
 * Asks a TaskOutputView for its init stream, whose ids the presenter turns into InitState changes.
 */
final class InitIntentFunction extends kotlin.q.d.g_2 implements l<TaskOutputView, m<String>> {
    public static final InitIntentFunction instance = new InitIntentFunction();

    @Override
    public final m<String> a(TaskOutputView p1) {
        return p1.initIntent();
    }

    InitIntentFunction() {
        super(1);
    }

    @Override
    public final String e() {
        return "initIntent";
    }

    @Override
    public final c_2 f() {
        return kotlin.q.d.m.a(TaskOutputView.class);
    }

    @Override
    public final String h() {
        // Keep this signature string in step with initIntent on TaskOutputView.
        return "initIntent()Lio/reactivex/Observable;";
    }
}
