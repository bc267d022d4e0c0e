package ru.norletec.presentation.screen.taskoutput.htmlresponse;

import c.b.m;
import kotlin.q.c.l;

/**
 * Stateless single-instance function that pulls the first-load event stream off the view, which
 * the presenter uses to start the initial fetch.
 */
final class FirstLoadIntentFunction extends kotlin.q.d.g_2 implements l<HtmlResponseView, m<kotlin.m>> {
    public static final FirstLoadIntentFunction INSTANCE;
    @Override
    public final m<kotlin.m> a(HtmlResponseView p1) {
        kotlin.q.d.h_2.b(p1, "p1");
        return p1.firstLoadIntent();
    }

    FirstLoadIntentFunction() {
        super(1);
    }

    @Override
    public final String e() {
        return "firstLoadIntent";
    }

    @Override
    public final kotlin.s.c_2 f() {
        return kotlin.q.d.m.a(HtmlResponseView.class);
    }

    @Override
    public final String h() {
        return "firstLoadIntent()Lio/reactivex/Observable;";
    }

    static {
        FirstLoadIntentFunction instance = new FirstLoadIntentFunction();
        INSTANCE = instance;
    }
}
