/*
 * Fills three fields of the fragment from a Toothpick scope, looking each one up by its class.
 * HtmlResponseViewFactory calls it right after constructing the fragment.
 */
package ru.norletec.presentation.screen.taskoutput.htmlresponse;

import app.core.ReactiveSources;
import app.domain.task.TaskBodySaver;
import toothpick.MemberInjector;
import toothpick.Scope;
import ru.norletec.presentation.analytics.AnalyticsLogger;

public final class HtmlResponseInjector implements MemberInjector<HtmlResponseFragment> {

    @Override
    public void inject(HtmlResponseFragment fragment, Scope context) {
        fragment.schedulerProvider = context.getInstance(ReactiveSources.class);
        fragment.getHtmlTaskInteractor = context.getInstance(TaskBodySaver.class);
        fragment.eventSender = context.getInstance(AnalyticsLogger.class);
    }
}
