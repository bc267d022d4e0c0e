package ru.norletec.presentation.task;

import app.core.ReactiveSources;
import app.subtasks.SubtaskSource;
import ru.norletec.presentation.analytics.AnalyticsLogger;
import ru.norletec.presentation.util.ImageLoader;

public final class TaskFragmentMemberInjector implements k.e_2<TaskFragment> {

    /**
     * Sets the four public fields. createPresenter and onResume read them, so this has to run
     * before either of them.
     */
    @Override
    public void a(TaskFragment view, k.f_2 context) {
        view.schedulerProvider = context.a(ReactiveSources.class);
        view.getTaskInteractor = context.a(SubtaskSource.class);
        view.eventSender = context.a(AnalyticsLogger.class);
        view.imageDownloader = context.a(ImageLoader.class);
    }
}
