/*
 * A Toothpick factory that creates a new RxSchedulers on every call. It reports no scope or
 * singleton annotation, and getTargetScope returns the requesting scope.
 */
package ru.norletec.presentation.util;

import org.jetbrains.annotations.NotNull;

public final class SchedulersProvider implements toothpick.Factory<RxSchedulers> {
  @NotNull
  @Override
  public RxSchedulers createInstance(@NotNull toothpick.Scope viewContext) {
    return new RxSchedulers();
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
