/*
 * Toothpick factory that builds a new SearchTaskFragment on every createInstance call and fills
 * its fields through SearchPresenterInjector, using the given scope. Both annotation queries
 * return false, so the type is declared neither scoped nor a scope singleton.
 */
package ru.norletec.presentation.search;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SearchPresenterFactory implements Factory<SearchTaskFragment> {
  private MemberInjector<SearchTaskFragment> injector = new SearchPresenterInjector();

  public SearchPresenterFactory() {
  }

  @Override
  public SearchTaskFragment createInstance(Scope context) {
    // The returned scope is discarded; getTargetScope returns its input unchanged, so injection
    // uses the caller's scope.
    this.getTargetScope(context);
    SearchTaskFragment view = new SearchTaskFragment();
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
