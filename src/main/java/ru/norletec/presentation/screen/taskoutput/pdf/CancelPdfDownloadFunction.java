package ru.norletec.presentation.screen.taskoutput.pdf;

import c.b.m;

import kotlin.q.c.l;
import kotlin.q.d.h_2;

/**
 * Part of the intent logic of {@link PdfResponsePresenter}
 */
final class CancelPdfDownloadFunction extends kotlin.q.d.g_2 implements l<PdfResponseView, m<kotlin.m>> {
    /**
     * Reads the cancel intent from the view; in the presenter it feeds only the download chain,
     * never the merged state directly.
     */
    public static final CancelPdfDownloadFunction INSTANCE = new CancelPdfDownloadFunction();

    /**
     * The e and h strings name and describe the view method called in a.
     */
    @Override
    public final String e() {
        return "cancelPdfDownloadIntent";
    }

    @Override
    public final kotlin.s.c_2 f() {
        return kotlin.q.d.m.a(PdfResponseView.class);
    }

    @Override
    public final String h() {
        return "cancelPdfDownloadIntent()Lio/reactivex/Observable;";
    }

    @Override
    public final m<kotlin.m> a(PdfResponseView p1) {
        h_2.b(p1, "p1");
        return p1.cancelPdfDownloadIntent();
    }

    CancelPdfDownloadFunction() {
        super(1);
    }
}
