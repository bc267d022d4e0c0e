/*
 * Toothpick factory for CiceroneHolder. Two lookups that reach this factory get separate holders,
 * and so separate Cicerones for the same key.
 */
package ru.norletec.presentation.util;

import org.jetbrains.annotations.NotNull;

/**
 * Builds a new CiceroneHolder on every call and caches nothing. Both boolean methods return false,
 * and b returns the given context unchanged.
 */
public final class CiceroneHolderProvider implements toothpick.Factory<CiceroneHolder> {
  @NotNull
  @Override
  public CiceroneHolder createInstance(@NotNull toothpick.Scope viewContext) {
    return new CiceroneHolder();
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @NotNull
  @Override
  public toothpick.Scope getTargetScope(@NotNull toothpick.Scope viewContext) {
    return viewContext;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
