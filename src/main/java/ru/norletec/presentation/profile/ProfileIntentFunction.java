/*
 * Adapts a Kotlin one-argument function to Mosby's ViewIntentBinder, so bind calls the function
 * with the attached view and returns its result as the view's intent stream.
 */
package ru.norletec.presentation.profile;

import androidx.annotation.NonNull;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function1;

final class ProfileIntentFunction implements com.hannesdorfmann.mosby3.mvi.MviBasePresenter.ViewIntentBinder {
  private final Function1 function;

  ProfileIntentFunction(Function1 function) {
    this.function = function;
  }

  @Override
  @NonNull
  public final Observable bind(@NonNull com.hannesdorfmann.mosby3.mvp.MvpView view) {
    // If the wrapped function returns anything other than an Observable, this cast throws
    // ClassCastException.
    return (Observable)this.function.invoke(view);
  }
}
