package ru.norletec.presentation.screen.registration;

import androidx.annotation.NonNull;

import c.b.m;

import kotlin.jvm.functions.Function1;

// Adapts a Kotlin function to the presenter's intent binder.
final class EventMapper implements b.b.a.h.d_2.c_2 {
  private final Function1 mapper;

  EventMapper(Function1 mapper) {
    this.mapper = mapper;
  }

  /**
   * The function's result is cast to m unchecked, so any other result type throws
   * ClassCastException here.
   */
  @NonNull @Override public final m a(@NonNull b.b.a.i.b_2 event) {
    return (m) mapper.invoke(event);
  }
}
