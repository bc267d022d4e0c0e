/*
 * Declares the country screen's view. It offers three Observables of user intents for a presenter
 * to subscribe to, and render draws each CountryState.
 */
package ru.norletec.presentation.screen.country;

import androidx.annotation.NonNull;

import io.reactivex.Observable;

import app.core.entity.CountryEntity;

public interface CountryView extends com.hannesdorfmann.mosby3.mvp.MvpView {
    Observable<kotlin.Unit> firstLoadIntent();

    void render(@NonNull CountryState state);

    @NonNull
    Observable<kotlin.Unit> retryIntent();

    @NonNull
    Observable<CountryEntity> userCountryClickedIntent();
}
