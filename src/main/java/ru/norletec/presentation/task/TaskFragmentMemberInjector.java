/*
 * Fills TaskFragment's four public dependency fields by asking the given Toothpick scope for an
 * instance of each field's class. The fields are set in place, so they must stay public or visible
 * to this package.
 */
package ru.norletec.presentation.task;

import app.core.ReactiveSources;
import app.subtasks.SubtaskSource;
import ru.norletec.presentation.analytics.AnalyticsLogger;
import ru.norletec.presentation.util.ImageLoader;

public final class TaskFragmentMemberInjector implements toothpick.MemberInjector<TaskFragment> {

    @Override
    public void inject(TaskFragment view, toothpick.Scope context) {
        view.schedulerProvider = context.getInstance(ReactiveSources.class);
        view.getTaskInteractor = context.getInstance(SubtaskSource.class);
        view.eventSender = context.getInstance(AnalyticsLogger.class);
        view.imageDownloader = context.getInstance(ImageLoader.class);
    }
}
