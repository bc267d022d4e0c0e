/*
 * Lets Toothpick build a SubjectFragment itself and fill its fields in the requested scope. The
 * two false flags declare no scope or singleton annotation, so nothing binds the fragment to a
 * scope.
 */
package ru.norletec.presentation.screen.subject;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SubjectFragmentFactory implements Factory<SubjectFragment> {
  /**
   * One injector per factory, reused for every fragment this factory creates.
   */
  private MemberInjector<SubjectFragment> injector = new SubjectFragmentInjector();

  /**
   * Creates a new SubjectFragment on each call and fills its fields through
   * SubjectFragmentInjector; getTargetScope(ctx) returns ctx unchanged.
   */
  @Override public SubjectFragment createInstance(Scope ctx) {
    getTargetScope(ctx);
    SubjectFragment view = new SubjectFragment();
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
