/*
 * Wraps a two-argument Kotlin function as a Mosby view-state consumer, so the presenter can pass
 * the render reference to subscribeViewState.
 */
package ru.norletec.presentation.screen.taskgroup;

import androidx.annotation.NonNull;

import com.hannesdorfmann.mosby3.mvi.MviBasePresenter;
import com.hannesdorfmann.mosby3.mvp.MvpView;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

final class ConsumerAdapter implements MviBasePresenter.ViewStateConsumer {
   private final Function2 action;

   ConsumerAdapter(Function2 action) {
      this.action = action;
   }

   @Override
   public final void accept(@NonNull MvpView view, @NonNull Object viewState) {
      Function2 function = this.action;
      // The result is discarded, but a null result throws here; RenderAction returns Unit, so it
      // passes this check.
      Intrinsics.checkExpressionValueIsNotNull(function.invoke(view, viewState), "invoke(...)");
   }
}
