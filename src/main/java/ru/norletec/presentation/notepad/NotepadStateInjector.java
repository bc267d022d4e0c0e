package ru.norletec.presentation.notepad;

import app.core.ReactiveSources;
import app.favorite.FavoriteLoader;
import app.favorite.FavoriteRemover;
import app.favorite.HistoryClearer;
import app.favorite.HistoryLoader;
import di.ViewContext;
import di.ViewInjector;
import ru.norletec.presentation.analytics.AnalyticsLogger;

/**
 * Внедряет зависимости в NotepadFragment
 */
public final class NotepadStateInjector implements ViewInjector<NotepadFragment> {

    /**
     * Each of the six fields is looked up by its type. This runs inside create, before the caller
     * receives the fragment.
     */
    @Override
    public void inject(NotepadFragment view, ViewContext context) {
        view.schedulerProvider = context.get(ReactiveSources.class);
        view.solveHistoryInteractor = context.get(HistoryLoader.class);
        view.favoriteListInteractor = context.get(FavoriteLoader.class);
        view.clearSolveHistoryInteractor = context.get(HistoryClearer.class);
        view.notepadRemoveFavoriteInteractor = context.get(FavoriteRemover.class);
        view.eventSender = context.get(AnalyticsLogger.class);
    }

}
