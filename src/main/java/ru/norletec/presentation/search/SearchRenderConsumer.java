package ru.norletec.presentation.search;

import androidx.annotation.NonNull;

import kotlin.q.c.p;
import kotlin.q.d.h_2;

/**
 * Adapts a two-argument function to the render-consumer type. The function's result is passed to
 * h_2.a and then dropped.
 */
final class SearchRenderConsumer implements b.b.a.h.d_2.d_3 {
  private final p consumer;

  SearchRenderConsumer(p consumer) {
    this.consumer = consumer;
  }

  @Override
  public final void a(@NonNull b.b.a.i.b_2 view, @NonNull Object viewState) {
    h_2.a(this.consumer.a(view, viewState), "invoke(...)");
  }
}
