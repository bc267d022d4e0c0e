package ru.norletec.presentation.screen.taskoutput.image;

import app.core.ReactiveSources;
import app.domain.task.TaskSummarySource;
import ru.norletec.presentation.analytics.AnalyticsLogger;
import ru.norletec.presentation.util.ImageLoader;

/**
 * Injects dependencies to ImageResponseFragment
 */
public final class ImageScreenInjector implements k.e_2<ImageResponseFragment> {
    /**
     * Fills the fragment's fields by looking each class up in the context. All four types must be
     * available there, and the fields must be reachable from this package.
     */
    @Override
    public void a(ImageResponseFragment imageResponseFragment, k.f_2 viewContext) {
        imageResponseFragment.schedulerProvider = viewContext.a(ReactiveSources.class);
        imageResponseFragment.interactor = viewContext.a(TaskSummarySource.class);
        imageResponseFragment.imageDownloader = viewContext.a(ImageLoader.class);
        imageResponseFragment.eventSender = viewContext.a(AnalyticsLogger.class);
    }
}
