package ru.norletec.presentation.screen.taskoutput.pdf;

import c.b.m;

/**
 * Describes pdf ui actions
 */
public interface PdfResponseView extends b.b.a.i.b_2 {

    /**
     * Listens for ui created event
     */
    m<kotlin.m> firstLoadIntent();

    /**
     * Listens for retry to load pdf task
     */
    m<kotlin.m> retryIntent();

    /**
     * Listens for pdf download event
     */
    m<String> pdfDownloadIntent();

    /**
     * Enables to cancel pdf downloading
     */
    m<kotlin.m> cancelPdfDownloadIntent();

    /**
     * Renders {@link PdfResponseViewState} to ui elements
     */
    void render(PdfResponseViewState pdfResponseViewState);
}
