package ru.norletec.presentation.util;

import org.jetbrains.annotations.NotNull;

/**
 * Builds a new RxSchedulers on every call and caches nothing. Both boolean methods return false,
 * and b returns the given context unchanged.
 */
public final class SchedulersProvider implements k.a_2<RxSchedulers> {
  @NotNull
  @Override
  public RxSchedulers a(@NotNull k.f_2 viewContext) {
    return new RxSchedulers();
  }

  @Override
  public boolean a() {
    return false;
  }

  @NotNull
  @Override
  public k.f_2 b(@NotNull k.f_2 viewContext) {
    return viewContext;
  }

  @Override
  public boolean b() {
    return false;
  }
}
