package ru.norletec.presentation.screen.registration;

import k.a_2;
import k.e_2;
import k.f_2;

public final class RegistrationActivityFactory implements a_2<RegistrationActivity> {
  private e_2<RegistrationActivity> injector = new RegistrationActivityInjector();

  /**
   * Builds a new activity on every call and fills its fields through RegistrationActivityInjector;
   * the result of b(ctx) is ctx itself and is not used.
   */
  @Override public RegistrationActivity a(f_2 ctx) {
    b(ctx);
    RegistrationActivity view = new RegistrationActivity();
    injector.a(view, ctx);
    return view;
  }

  @Override public boolean a() {
    return false;
  }

  @Override public f_2 b(f_2 ctx) {
    return ctx;
  }

  @Override public boolean b() {
    return false;
  }
}
