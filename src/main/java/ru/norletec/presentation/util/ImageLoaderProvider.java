/*
 * A Toothpick factory that builds a new GlideImageLoader on every call. It reports no scope or
 * singleton annotation, and its target scope is the scope it was asked from.
 */
package ru.norletec.presentation.util;

import org.jetbrains.annotations.NotNull;

public final class ImageLoaderProvider implements toothpick.Factory<GlideImageLoader> {
  @NotNull
  @Override
  public GlideImageLoader createInstance(@NotNull toothpick.Scope viewContext) {
    return new GlideImageLoader();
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
