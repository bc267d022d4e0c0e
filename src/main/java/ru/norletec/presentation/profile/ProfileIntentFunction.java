package ru.norletec.presentation.profile;

import androidx.annotation.NonNull;

import c.b.m;

import kotlin.q.c.l;

/**
 * Adapts a one-argument function to the intent-binder type. Whatever the function returns is cast
 * to m, so it must return an m.
 */
final class ProfileIntentFunction implements b.b.a.h.d_2.c_2 {
  private final l function;

  ProfileIntentFunction(l function) {
    this.function = function;
  }

  @Override
  @NonNull
  public final m a(@NonNull b.b.a.i.b_2 view) {
    // A result of another type fails here with ClassCastException.
    return (m)this.function.a(view);
  }
}
