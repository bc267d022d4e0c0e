package ru.norletec.presentation.screen.taskoutput.htmlresponse;

import c.b.m;
import kotlin.q.c.l;

/**
 * Stateless single-instance function that pulls the retry event stream off the view, so a retry
 * reruns the same fetch as first load.
 */
final class RetryIntentFunction extends kotlin.q.d.g_2 implements l<HtmlResponseView, m<kotlin.m>> {
    public static final RetryIntentFunction INSTANCE;
    @Override
    public final m<kotlin.m> a(HtmlResponseView p1) {
        kotlin.q.d.h_2.b(p1, "p1");
        return p1.retryIntent();
    }

    RetryIntentFunction() {
        super(1);
    }

    @Override
    public final String e() {
        return "retryIntent";
    }

    @Override
    public final kotlin.s.c_2 f() {
        return kotlin.q.d.m.a(HtmlResponseView.class);
    }

    @Override
    public final String h() {
        return "retryIntent()Lio/reactivex/Observable;";
    }

    static {
        RetryIntentFunction instance = new RetryIntentFunction();
        INSTANCE = instance;
    }
}
