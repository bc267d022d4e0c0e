package ru.norletec.presentation.search;

import kotlin.q.c.p;

/**
 * Forwards state and change to the wrapped function and returns its result as the next state.
 */
final class SearchBiFunction implements c.b.x.b_2 {
  private final p function;

  SearchBiFunction(p function) {
    this.function = function;
  }

  @Override
  public final Object a(Object state, Object change) {
    return this.function.a(state, change);
  }
}
