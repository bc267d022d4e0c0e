/*
 * Toothpick member injector that sets six dependencies of a NotepadFragment by looking each one up
 * by class in the given scope: the scheduler source, the history and favorite loaders, the history
 * clearer, the favorite remover and the analytics logger. NotepadStateFactory runs it right after
 * constructing the fragment, so these fields are unset until then.
 */
package ru.norletec.presentation.notepad;

import app.core.ReactiveSources;
import app.favorite.FavoriteLoader;
import app.favorite.FavoriteRemover;
import app.favorite.HistoryClearer;
import app.favorite.HistoryLoader;
import toothpick.Scope;
import toothpick.MemberInjector;
import ru.norletec.presentation.analytics.AnalyticsLogger;

/**
 * Внедряет зависимости в NotepadFragment
 */
public final class NotepadStateInjector implements MemberInjector<NotepadFragment> {

    @Override
    public void inject(NotepadFragment view, Scope context) {
        view.schedulerProvider = context.getInstance(ReactiveSources.class);
        view.getSolveHistoryInteractor = context.getInstance(HistoryLoader.class);
        view.getFavoriteListInteractor = context.getInstance(FavoriteLoader.class);
        view.clearSolveHistoryInteractor = context.getInstance(HistoryClearer.class);
        view.notepadRemoveFavoriteInteractor = context.getInstance(FavoriteRemover.class);
        view.eventSender = context.getInstance(AnalyticsLogger.class);
    }

}
