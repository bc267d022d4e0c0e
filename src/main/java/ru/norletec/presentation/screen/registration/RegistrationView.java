/*
 * Contract for the registration screen: it draws each ScreenState and exposes retry and
 * authorization streams.
 */
package ru.norletec.presentation.screen.registration;

import io.reactivex.Observable;

public interface RegistrationView extends com.hannesdorfmann.mosby3.mvp.MvpView {
  void render(ScreenState state);

  Observable<kotlin.Unit> retryIntent();

  Observable<AuthorizeIntent> authorizeIntents();
}
