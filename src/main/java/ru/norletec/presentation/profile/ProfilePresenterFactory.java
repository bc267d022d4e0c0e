package ru.norletec.presentation.profile;

import k.a_2;
import k.e_2;
import k.f_2;

/**
 * Builds a ProfileFragment for the given context. a() and b() always return false, and b(context)
 * always returns the context unchanged.
 */
public final class ProfilePresenterFactory implements a_2<ProfileFragment> {
  private e_2<ProfileFragment> injector = new ProfilePresenterInjector();

  public ProfilePresenterFactory() {
  }

  @Override
  public ProfileFragment a(f_2 context) {
    // The result of b is discarded, so this call has no effect on the context used below.
    this.b(context);
    ProfileFragment view = new ProfileFragment();
    // Fields are filled in before the view is returned, so callers never get an uninjected
    // ProfileFragment.
    this.injector.a(view, context);
    return view;
  }

  @Override
  public boolean a() {
    return false;
  }

  @Override
  public boolean b() {
    return false;
  }

  @Override
  public f_2 b(f_2 context) {
    return context;
  }
}
