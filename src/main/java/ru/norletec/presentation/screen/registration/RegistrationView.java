package ru.norletec.presentation.screen.registration;

import c.b.m;

public interface RegistrationView extends b.b.a.i.b_2 {
  void render(ScreenState state);

  m<kotlin.m> submitClicks();

  /**
   * Each emitted intent carries the AppFlavor service to authorize with.
   */
  m<AuthorizeIntent> authorizeIntents();
}
