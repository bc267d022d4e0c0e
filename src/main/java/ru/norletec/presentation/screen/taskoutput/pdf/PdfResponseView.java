package ru.norletec.presentation.screen.taskoutput.pdf;

import io.reactivex.Observable;

/**
 * Describes pdf ui actions
 */
public interface PdfResponseView extends com.hannesdorfmann.mosby3.mvp.MvpView {

    /**
     * Listens for ui created event
     */
    Observable<kotlin.Unit> firstLoadIntent();

    /**
     * Listens for retry to load pdf task
     */
    Observable<kotlin.Unit> retryIntent();

    /**
     * Listens for pdf download event
     */
    Observable<String> pdfDownloadIntent();

    /**
     * Enables to cancel pdf downloading
     */
    Observable<kotlin.Unit> cancelPdfDownloadIntent();

    /**
     * Renders {@link PdfResponseViewState} to ui elements
     */
    void render(PdfResponseViewState pdfResponseViewState);
}
