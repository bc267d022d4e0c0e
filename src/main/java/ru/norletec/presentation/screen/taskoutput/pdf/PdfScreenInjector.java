package ru.norletec.presentation.screen.taskoutput.pdf;

import app.core.ReactiveSources;
import app.domain.task.PdfSource;
import ru.norletec.presentation.analytics.AnalyticsLogger;

/**
 * Injects dependencies to {@link PdfResponseFragment}
 */
public final class PdfScreenInjector implements k.e_2<PdfResponseFragment> {

    /**
     * Looks up three dependencies by class; unlike the image screen, no ImageLoader is set. The
     * fields must be reachable from this package.
     */
    @Override
    public void a(PdfResponseFragment pdfResponseFragment, k.f_2 viewContext) {
        pdfResponseFragment.schedulerProvider = viewContext.a(ReactiveSources.class);
        pdfResponseFragment.pdfTaskInteractor = viewContext.a(PdfSource.class);
        pdfResponseFragment.eventSender = viewContext.a(AnalyticsLogger.class);
    }

}
