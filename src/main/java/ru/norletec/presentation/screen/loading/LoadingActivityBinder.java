/*
 * Fills the dependency fields of a LoadingActivity from a toothpick scope. LoadingActivityFactory
 * runs inject right after it constructs the activity.
 */
package ru.norletec.presentation.screen.loading;

import app.core.ReactiveSources;
import app.usecase.auth.UserAuthorizer;
import ru.norletec.presentation.analytics.AnalyticsLogger;

public final class LoadingActivityBinder implements toothpick.MemberInjector<LoadingActivity> {

    @Override
    public void inject(LoadingActivity screen, toothpick.Scope context) {
        // Each field is resolved by the class named in the call, so the scope's binding for that
        // class decides which implementation the field gets.
        screen.schedulerProvider = context.getInstance(ReactiveSources.class);
        screen.router = context.getInstance(ru.terrakok.cicerone.Router.class);
        screen.navigatorHolder = context.getInstance(ru.terrakok.cicerone.NavigatorHolder.class);
        screen.userVerificationInteractor = context.getInstance(UserAuthorizer.class);
        screen.eventSender = context.getInstance(AnalyticsLogger.class);
    }
}
