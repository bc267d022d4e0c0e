/*
 * Toothpick factory that builds a RegistrationActivity with its no-argument constructor and then
 * fills its injected fields through RegistrationActivityInjector, using the scope it is given.
 */
package ru.norletec.presentation.screen.registration;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class RegistrationActivityFactory implements Factory<RegistrationActivity> {
  private MemberInjector<RegistrationActivity> injector = new RegistrationActivityInjector();

  @Override public RegistrationActivity createInstance(Scope ctx) {
    // The result is unused, because the scope passed in is already treated as the target scope.
    getTargetScope(ctx);
    RegistrationActivity view = new RegistrationActivity();
    injector.inject(view, ctx);
    return view;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope ctx) {
    return ctx;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
