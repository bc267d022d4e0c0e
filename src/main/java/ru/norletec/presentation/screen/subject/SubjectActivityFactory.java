package ru.norletec.presentation.screen.subject;

import k.a_2;
import k.e_2;
import k.f_2;

public final class SubjectActivityFactory implements a_2<SubjectFragment> {
  private e_2<SubjectFragment> injector = new SubjectActivityInjector();

  /**
   * Creates a new SubjectFragment on each call and fills its fields through
   * SubjectActivityInjector; b(ctx) returns ctx unchanged.
   */
  @Override public SubjectFragment a(f_2 ctx) {
    b(ctx);
    SubjectFragment view = new SubjectFragment();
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
