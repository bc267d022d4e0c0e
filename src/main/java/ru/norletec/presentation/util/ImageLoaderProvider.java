package ru.norletec.presentation.util;

import org.jetbrains.annotations.NotNull;

/**
 * Builds a new GlideImageLoader on every call and keeps no instance. Both boolean methods return
 * false, and b returns the given context unchanged.
 */
public final class ImageLoaderProvider implements k.a_2<GlideImageLoader> {
  @NotNull
  @Override
  public GlideImageLoader a(@NotNull k.f_2 viewContext) {
    return new GlideImageLoader();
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
