package ru.norletec.presentation.util;

import org.jetbrains.annotations.NotNull;

/**
 * Builds a new CiceroneHolder on every call and caches nothing. Both boolean methods return false,
 * and b returns the given context unchanged.
 */
public final class UnscopedProvider implements k.a_2<CiceroneHolder> {
  @NotNull
  @Override
  public CiceroneHolder a(@NotNull k.f_2 viewContext) {
    return new CiceroneHolder();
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
