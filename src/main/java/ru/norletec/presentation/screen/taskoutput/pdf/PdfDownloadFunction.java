package ru.norletec.presentation.screen.taskoutput.pdf;

import c.b.m;

import kotlin.q.c.l;
import kotlin.q.d.h_2;

/**
 * Part of the intent logic of {@link PdfResponsePresenter}
 */
final class PdfDownloadFunction extends kotlin.q.d.g_2 implements l<PdfResponseView, m<String>> {
    /**
     * Reads the download intent; each emitted string is a url that starts a download in the
     * presenter.
     */
    public static final PdfDownloadFunction INSTANCE = new PdfDownloadFunction();

    /**
     * The e and h strings name and describe the view method called below.
     */
    @Override
    public final String e() {
        return "pdfDownloadIntent";
    }

    @Override
    public final kotlin.s.c_2 f() {
        return kotlin.q.d.m.a(PdfResponseView.class);
    }

    @Override
    public final String h() {
        return "pdfDownloadIntent()Lio/reactivex/Observable;";
    }

    @Override
    public final m<String> a(PdfResponseView p1) {
        h_2.b(p1, "p1");
        return p1.pdfDownloadIntent();
    }

    PdfDownloadFunction() {
        super(1);
    }
}
