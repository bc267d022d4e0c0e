/*
 * Fills TaskOutputActivity's dependencies from the given Toothpick scope, with one getInstance
 * lookup per field: the scheduler source, both favorite interactors, the analytics logger and the
 * preferences store. TaskOutputActivityFactory calls it right after it constructs the activity, so
 * these fields are set before the instance is handed out.
 */
package ru.norletec.presentation.screen.taskoutput;

import toothpick.MemberInjector;
import toothpick.Scope;
import app.core.ReactiveSources;
import app.domain.task.FavoriteLookup;
import app.domain.task.FavoriteSource;
import app.repository.AppPreferences;
import ru.norletec.presentation.analytics.AnalyticsLogger;

public final class TaskOutputActivityInjector implements MemberInjector<TaskOutputActivity> {

    @Override
    public void inject(TaskOutputActivity activity, Scope viewContext) {
        // The fields are assigned directly, so they must stay non-private and non-final for this
        // class to compile.
        activity.schedulerProvider = (ReactiveSources) viewContext.getInstance(ReactiveSources.class);
        activity.removeFavoriteInteractor = (FavoriteLookup) viewContext.getInstance(FavoriteLookup.class);
        activity.addToFavoriteInteractor = (FavoriteSource) viewContext.getInstance(FavoriteSource.class);
        activity.eventSender = (AnalyticsLogger) viewContext.getInstance(AnalyticsLogger.class);
        activity.localPref = (AppPreferences) viewContext.getInstance(AppPreferences.class);
    }
}
