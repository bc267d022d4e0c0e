package ru.norletec.presentation.screen.taskoutput;

import k.e_2;
import k.f_2;
import app.core.ReactiveSources;
import app.domain.task.FavoriteLookup;
import app.domain.task.FavoriteSource;
import app.repository.AppPreferences;
import ru.norletec.presentation.analytics.AnalyticsLogger;

/**
 * Copies five dependencies from the view context into the activity's fields, one lookup per
 * requested class.
 */
public final class TaskOutputActivityInjector implements e_2<TaskOutputActivity> {

    @Override
    public void a(TaskOutputActivity activity, f_2 viewContext) {
        // Each cast assumes the context returns an instance of the class asked for. Anything else
        // fails here with ClassCastException.
        activity.schedulerProvider = (ReactiveSources) viewContext.a(ReactiveSources.class);
        activity.removeFavoriteInteractor = (FavoriteLookup) viewContext.a(FavoriteLookup.class);
        activity.addToFavoriteInteractor = (FavoriteSource) viewContext.a(FavoriteSource.class);
        activity.eventSender = (AnalyticsLogger) viewContext.a(AnalyticsLogger.class);
        activity.localPref = (AppPreferences) viewContext.a(AppPreferences.class);
    }
}
