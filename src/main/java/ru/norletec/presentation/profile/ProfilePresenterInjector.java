package ru.norletec.presentation.profile;

import app.core.ReactiveSources;
import app.domain.solve.CurrentUserRequestSource;
import app.domain.solve.CurrentUserSource;
import app.repository.TokenRepository;
import k.e_2;
import k.f_2;
import ru.norletec.presentation.analytics.AnalyticsLogger;

/**
 * Writes straight into ProfileFragment's fields, so those fields must stay writable from this
 * package.
 */
public final class ProfilePresenterInjector implements e_2<ProfileFragment> {
    public ProfilePresenterInjector() {
    }

    @Override
    public void a(ProfileFragment presenter, f_2 context) {
        presenter.schedulerProvider = context.a(ReactiveSources.class);
        presenter.tokenRepository = context.a(TokenRepository.class);
        presenter.getUserDataInteractor = context.a(CurrentUserSource.class);
        presenter.updateUserDataInteractor = context.a(CurrentUserRequestSource.class);
        presenter.eventSender = context.a(AnalyticsLogger.class);
    }
}
