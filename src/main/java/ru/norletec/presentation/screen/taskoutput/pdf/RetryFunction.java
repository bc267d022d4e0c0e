package ru.norletec.presentation.screen.taskoutput.pdf;

import c.b.m;

import kotlin.q.c.l;
import kotlin.q.d.h_2;

/**
 * Part of the intent logic of {@link PdfResponsePresenter}
 */
final class RetryFunction extends kotlin.q.d.g_2 implements l<PdfResponseView, m<kotlin.m>> {
    /**
     * Reads the retry intent; in the presenter it maps to the same fetching observable as first
     * load.
     */
    public static final RetryFunction INSTANCE = new RetryFunction();

    /**
     * The e and h strings name and describe the view method called below.
     */
    @Override
    public final String e() {
        return "retryIntent";
    }

    @Override
    public final kotlin.s.c_2 f() {
        return kotlin.q.d.m.a(PdfResponseView.class);
    }

    @Override
    public final String h() {
        return "retryIntent()Lio/reactivex/Observable;";
    }

    @Override
    public final m<kotlin.m> a(PdfResponseView p1) {
        h_2.b(p1, "p1");
        return p1.retryIntent();
    }

    RetryFunction() {
        super(1);
    }
}
