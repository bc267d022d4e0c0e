package ru.norletec.presentation.profile;

import kotlin.q.c.p;

/**
 * Forwards state and change to the wrapped function and returns its result as the next state,
 * unchanged.
 */
final class ProfileBiFunction implements c.b.x.b_2 {
  private final p function;

  ProfileBiFunction(p function) {
    this.function = function;
  }

  @Override
  public final Object a(Object state, Object change) {
    return this.function.a(state, change);
  }
}
