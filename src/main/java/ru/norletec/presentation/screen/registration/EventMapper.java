/*
 * Bridges a Kotlin one-argument function into a ViewIntentBinder, letting the presenter obtain an
 * intent stream from a view.
 */
package ru.norletec.presentation.screen.registration;

import androidx.annotation.NonNull;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function1;

// Adapts a Kotlin function to the presenter's intent binder.
final class EventMapper implements com.hannesdorfmann.mosby3.mvi.MviBasePresenter.ViewIntentBinder {
  private final Function1 mapper;

  EventMapper(Function1 mapper) {
    this.mapper = mapper;
  }

  @NonNull @Override public final Observable bind(@NonNull com.hannesdorfmann.mosby3.mvp.MvpView event) {
    // The cast is unchecked, so a function returning anything other than an Observable fails here
    // with ClassCastException.
    return (Observable) mapper.invoke(event);
  }
}
