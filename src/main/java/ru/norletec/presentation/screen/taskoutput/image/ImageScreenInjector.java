/*
 * Sets the fragment's scheduler provider, task summary source, image loader and analytics logger
 * by asking the given toothpick scope for each type. The fields are assigned directly, so they
 * must stay visible to this package and are filled before the fragment is returned to its creator.
 */
package ru.norletec.presentation.screen.taskoutput.image;

import app.core.ReactiveSources;
import app.domain.task.TaskSummarySource;
import ru.norletec.presentation.analytics.AnalyticsLogger;
import ru.norletec.presentation.util.ImageLoader;

/**
 * Injects dependencies to ImageResponseFragment
 */
public final class ImageScreenInjector implements toothpick.MemberInjector<ImageResponseFragment> {
    @Override
    public void inject(ImageResponseFragment imageResponseFragment, toothpick.Scope viewContext) {
        imageResponseFragment.schedulerProvider = viewContext.getInstance(ReactiveSources.class);
        imageResponseFragment.interactor = viewContext.getInstance(TaskSummarySource.class);
        imageResponseFragment.imageDownloader = viewContext.getInstance(ImageLoader.class);
        imageResponseFragment.eventSender = viewContext.getInstance(AnalyticsLogger.class);
    }
}
