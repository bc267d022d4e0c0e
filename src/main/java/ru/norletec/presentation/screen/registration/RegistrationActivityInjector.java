/*
 * Fills the fields of a RegistrationActivity, resolving each one by type from the given Toothpick
 * scope. The fields are assigned directly, so they cannot be private.
 */
package ru.norletec.presentation.screen.registration;

import app.core.ReactiveSources;
import app.auth.ServiceRegistrar;
import app.repository.TokenRepository;
import toothpick.MemberInjector;
import toothpick.Scope;
import ru.norletec.presentation.analytics.AnalyticsLogger;

public final class RegistrationActivityInjector implements MemberInjector<RegistrationActivity> {
  @Override public void inject(RegistrationActivity view, Scope ctx) {
    // The assignments run in order, so a failing lookup leaves the fields after it unset.
    view.schedulerProvider = ctx.getInstance(ReactiveSources.class);
    view.router = ctx.getInstance(ru.terrakok.cicerone.Router.class);
    view.navigatorHolder = ctx.getInstance(ru.terrakok.cicerone.NavigatorHolder.class);
    view.registerInteractor = ctx.getInstance(ServiceRegistrar.class);
    view.eventSender = ctx.getInstance(AnalyticsLogger.class);
    view.tokenRepository = ctx.getInstance(TokenRepository.class);
  }
}
