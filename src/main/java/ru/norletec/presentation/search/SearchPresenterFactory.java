package ru.norletec.presentation.search;

import k.a_2;
import k.e_2;
import k.f_2;

/**
 * Builds a SearchTaskFragment for the given context. a() and b() always return false, and
 * b(context) always returns the context unchanged.
 */
public final class SearchPresenterFactory implements a_2<SearchTaskFragment> {
  private e_2<SearchTaskFragment> injector = new SearchPresenterInjector();

  public SearchPresenterFactory() {
  }

  @Override
  public SearchTaskFragment a(f_2 context) {
    this.b(context);
    SearchTaskFragment view = new SearchTaskFragment();
    // Dependencies are written before the view is returned to the caller.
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
