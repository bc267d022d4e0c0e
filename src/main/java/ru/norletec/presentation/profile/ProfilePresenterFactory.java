/*
 * Toothpick factory that builds a new ProfileFragment on every createInstance call and fills its
 * fields through ProfilePresenterInjector, using the scope it was given. Both annotation queries
 * return false, so the type is declared neither scoped nor a scope singleton.
 */
package ru.norletec.presentation.profile;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class ProfilePresenterFactory implements Factory<ProfileFragment> {
  private MemberInjector<ProfileFragment> injector = new ProfilePresenterInjector();

  public ProfilePresenterFactory() {
  }

  @Override
  public ProfileFragment createInstance(Scope context) {
    // The returned scope is discarded; getTargetScope returns its input unchanged, so injection
    // below uses the caller's scope.
    this.getTargetScope(context);
    ProfileFragment view = new ProfileFragment();
    this.injector.inject(view, context);
    return view;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope context) {
    return context;
  }
}
