package ru.norletec.presentation.search;

import app.core.ReactiveSources;
import app.task.TaskCreator;
import k.e_2;
import k.f_2;
import ru.norletec.presentation.analytics.AnalyticsLogger;

/**
 * Writes straight into SearchTaskFragment's fields, so those fields must stay writable from this
 * package.
 */
public final class SearchPresenterInjector implements e_2<SearchTaskFragment> {
    public SearchPresenterInjector() {
    }

    @Override
    public void a(SearchTaskFragment presenter, f_2 context) {
        // Each dependency is looked up from the context by its class key.
        presenter.schedulerProvider = context.a(ReactiveSources.class);
        presenter.searchTaskInteractor = context.a(TaskCreator.class);
        presenter.eventSender = context.a(AnalyticsLogger.class);
    }
}
