package ru.norletec.presentation.screen.taskoutput.htmlresponse;

import c.b.m;
import kotlin.q.c.l;

/**
 * Stateless single-instance function that pulls the MathJax event stream off the view; its events
 * end up marking MathJax as ready.
 */
final class MathJaxIntentFunction extends kotlin.q.d.g_2 implements l<HtmlResponseView, m<kotlin.m>> {
    public static final MathJaxIntentFunction INSTANCE;
    @Override
    public final m<kotlin.m> a(HtmlResponseView p1) {
        kotlin.q.d.h_2.b(p1, "p1");
        return p1.mathJaxIntent();
    }

    MathJaxIntentFunction() {
        super(1);
    }

    @Override
    public final String e() {
        return "mathJaxIntent";
    }

    @Override
    public final kotlin.s.c_2 f() {
        return kotlin.q.d.m.a(HtmlResponseView.class);
    }

    @Override
    public final String h() {
        return "mathJaxIntent()Lio/reactivex/Observable;";
    }

    static {
        MathJaxIntentFunction instance = new MathJaxIntentFunction();
        INSTANCE = instance;
    }
}
