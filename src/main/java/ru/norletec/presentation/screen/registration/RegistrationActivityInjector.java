package ru.norletec.presentation.screen.registration;

import app.core.ReactiveSources;
import app.auth.ServiceRegistrar;
import app.repository.TokenRepository;
import k.e_2;
import k.f_2;
import ru.norletec.presentation.analytics.AnalyticsLogger;

public final class RegistrationActivityInjector implements e_2<RegistrationActivity> {
  /**
   * Fills the view's six dependency fields from ctx, one lookup per declared type, after the
   * factory has created the view.
   */
  @Override public void a(RegistrationActivity view, f_2 ctx) {
    view.schedulerProvider = ctx.a(ReactiveSources.class);
    view.router = ctx.a(i.b.a.f_2.class);
    view.navigatorHolder = ctx.a(i.b.a.e_2.class);
    view.registerInteractor = ctx.a(ServiceRegistrar.class);
    view.eventSender = ctx.a(AnalyticsLogger.class);
    view.tokenRepository = ctx.a(TokenRepository.class);
  }
}
