package ru.norletec.presentation.search;

import androidx.annotation.NonNull;

import c.b.m;

import kotlin.q.c.l;

/**
 * Adapts a one-argument function to the intent-binder type. The result is cast to m, so the
 * function must return an m.
 */
final class SearchIntentFunction implements b.b.a.h.d_2.c_2 {
  private final l function;

  SearchIntentFunction(l function) {
    this.function = function;
  }

  @Override
  @NonNull
  public final m a(@NonNull b.b.a.i.b_2 view) {
    return (m)this.function.a(view);
  }
}
