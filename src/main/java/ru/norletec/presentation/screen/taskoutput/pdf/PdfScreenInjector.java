/*
 * Sets the fragment's scheduler provider, pdf source and analytics logger by asking the given
 * toothpick scope for each type. The fields are assigned directly, so they must stay visible to
 * this package.
 */
package ru.norletec.presentation.screen.taskoutput.pdf;

import app.core.ReactiveSources;
import app.domain.task.PdfSource;
import ru.norletec.presentation.analytics.AnalyticsLogger;

/**
 * Injects dependencies to {@link PdfResponseFragment}
 */
public final class PdfScreenInjector implements toothpick.MemberInjector<PdfResponseFragment> {

    @Override
    public void inject(PdfResponseFragment pdfResponseFragment, toothpick.Scope viewContext) {
        pdfResponseFragment.schedulerProvider = viewContext.getInstance(ReactiveSources.class);
        pdfResponseFragment.getPdfTaskInteractor = viewContext.getInstance(PdfSource.class);
        pdfResponseFragment.eventSender = viewContext.getInstance(AnalyticsLogger.class);
    }

}
