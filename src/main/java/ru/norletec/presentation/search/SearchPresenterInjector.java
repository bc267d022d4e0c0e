/*
 * Field injector for SearchTaskFragment: inject resolves the scheduler provider, task creator and
 * analytics logger by class from the Toothpick scope and assigns each one to the matching fragment
 * field.
 */
package ru.norletec.presentation.search;

import app.core.ReactiveSources;
import app.task.TaskCreator;
import toothpick.MemberInjector;
import toothpick.Scope;
import ru.norletec.presentation.analytics.AnalyticsLogger;

public final class SearchPresenterInjector implements MemberInjector<SearchTaskFragment> {
    public SearchPresenterInjector() {
    }

    @Override
    public void inject(SearchTaskFragment presenter, Scope context) {
        presenter.schedulerProvider = context.getInstance(ReactiveSources.class);
        presenter.searchTaskInteractor = context.getInstance(TaskCreator.class);
        presenter.eventSender = context.getInstance(AnalyticsLogger.class);
    }
}
