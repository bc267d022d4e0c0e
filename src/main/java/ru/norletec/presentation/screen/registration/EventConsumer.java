/*
 * Bridges a Kotlin two-argument function into a ViewStateConsumer, so the presenter can hand each
 * view and state object to that function.
 */
package ru.norletec.presentation.screen.registration;

import androidx.annotation.NonNull;

import kotlin.jvm.functions.Function2;

// Adapts a Kotlin function to the presenter's view state consumer.
final class EventConsumer implements com.hannesdorfmann.mosby3.mvi.MviBasePresenter.ViewStateConsumer {
  private final Function2 consumer;

  EventConsumer(Function2 consumer) {
    this.consumer = consumer;
  }

  @Override public final void accept(@NonNull com.hannesdorfmann.mosby3.mvp.MvpView event, @NonNull Object results) {
    // The function's return value is discarded.
    consumer.invoke(event, results);
  }
}
