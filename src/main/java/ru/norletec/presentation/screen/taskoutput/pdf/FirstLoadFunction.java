package ru.norletec.presentation.screen.taskoutput.pdf;

import c.b.m;

import kotlin.q.c.l;
import kotlin.q.d.h_2;

/**
 * Part of the intent logic of {@link PdfResponsePresenter}
 */
final class FirstLoadFunction extends kotlin.q.d.g_2 implements l<PdfResponseView, m<kotlin.m>> {
    /**
     * Reads the first-load intent; in the presenter each of its events maps to the shared fetching
     * observable.
     */
    public static final FirstLoadFunction INSTANCE = new FirstLoadFunction();

    /**
     * The e and h strings name and describe the view method called below.
     */
    @Override
    public final String e() {
        return "firstLoadIntent";
    }

    @Override
    public final kotlin.s.c_2 f() {
        return kotlin.q.d.m.a(PdfResponseView.class);
    }

    @Override
    public final String h() {
        return "firstLoadIntent()Lio/reactivex/Observable;";
    }

    @Override
    public final m<kotlin.m> a(PdfResponseView p1) {
        h_2.b(p1, "p1");
        return p1.firstLoadIntent();
    }

    FirstLoadFunction() {
        super(1);
    }
}
