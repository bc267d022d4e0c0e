/*
 * Field injector for ProfileFragment: inject looks up five dependencies by class in the given
 * Toothpick scope and assigns each one to the matching fragment field.
 */
package ru.norletec.presentation.profile;

import app.core.ReactiveSources;
import app.domain.solve.CurrentUserRequestSource;
import app.domain.solve.CurrentUserSource;
import app.repository.TokenRepository;
import toothpick.MemberInjector;
import toothpick.Scope;
import ru.norletec.presentation.analytics.AnalyticsLogger;

public final class ProfilePresenterInjector implements MemberInjector<ProfileFragment> {
    public ProfilePresenterInjector() {
    }

    @Override
    public void inject(ProfileFragment presenter, Scope context) {
        // These direct assignments need the fragment fields to be visible from this package, and
        // each lookup runs in the order written.
        presenter.schedulerProvider = context.getInstance(ReactiveSources.class);
        presenter.tokenRepository = context.getInstance(TokenRepository.class);
        presenter.getUserDataInteractor = context.getInstance(CurrentUserSource.class);
        presenter.updateUserDataInteractor = context.getInstance(CurrentUserRequestSource.class);
        presenter.eventSender = context.getInstance(AnalyticsLogger.class);
    }
}
