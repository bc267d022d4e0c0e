package ru.norletec.presentation.screen.taskoutput.htmlresponse;

import app.core.ReactiveSources;
import app.domain.task.TaskBodySaver;
import k.e_2;
import k.f_2;
import ru.norletec.presentation.analytics.AnalyticsLogger;

/**
 * Fills the fragment's scheduler, interactor and analytics fields, each fetched from the context
 * by its class.
 */
public final class HtmlResponseInjector implements e_2<HtmlResponseFragment> {

    @Override
    public void a(HtmlResponseFragment fragment, f_2 context) {
        fragment.schedulerProvider = context.a(ReactiveSources.class);
        fragment.getHtmlTaskInteractor = context.a(TaskBodySaver.class);
        fragment.eventSender = context.a(AnalyticsLogger.class);
    }
}
