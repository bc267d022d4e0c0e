package ru.norletec.presentation.screen.loading;

import app.core.ReactiveSources;
import app.usecase.auth.UserAuthorizer;
import ru.norletec.presentation.analytics.AnalyticsLogger;

public final class LoadingActivityBinder implements k.e_2<LoadingActivity> {

    @Override
    public void a(LoadingActivity screen, k.f_2 context) {
        screen.schedulerProvider = context.a(ReactiveSources.class);
        screen.router = context.a(i.b.a.f_2.class);
        screen.navigatorHolder = context.a(i.b.a.e_2.class);
        screen.userVerificationInteractor = context.a(UserAuthorizer.class);
        screen.eventSender = context.a(AnalyticsLogger.class);
    }
}
