/*
 * Adapts a Kotlin two-argument function to Mosby's ViewStateConsumer, so accept forwards the view
 * and its new view state to that function.
 */
package ru.norletec.presentation.profile;

import androidx.annotation.NonNull;

import kotlin.jvm.functions.Function2;
import kotlin.q.d.h_2;

final class ProfileRenderConsumer implements com.hannesdorfmann.mosby3.mvi.MviBasePresenter.ViewStateConsumer {
  private final Function2 consumer;

  ProfileRenderConsumer(Function2 consumer) {
    this.consumer = consumer;
  }

  @Override
  public final void accept(@NonNull com.hannesdorfmann.mosby3.mvp.MvpView view, @NonNull Object viewState) {
    // accept returns nothing, so whatever the function returns is not kept here.
    h_2.a(this.consumer.invoke(view, viewState), "invoke(...)");
  }
}
