/*
 * Adapts a one-argument Kotlin function to Mosby's ViewIntentBinder, so a view-method reference
 * such as FirstLoadIntentRef can be passed to the presenter's intent call.
 */
package ru.norletec.presentation.screen.taskgroup;

import androidx.annotation.NonNull;

import com.hannesdorfmann.mosby3.mvi.MviBasePresenter;
import com.hannesdorfmann.mosby3.mvp.MvpView;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function1;

final class IntentFunction implements MviBasePresenter.ViewIntentBinder {
   private final Function1 function;

   IntentFunction(Function1 function) {
      this.function = function;
   }

   @Override
   @NonNull
   public final Observable bind(@NonNull MvpView view) {
      Object result = this.function.invoke(view);
      // If the function returns anything but an Observable, this cast throws ClassCastException.
      return (Observable) result;
   }
}
