/*
 * Mosby MVI contract for the profile screen: three Unit streams signal first load, retry and exit,
 * userDataState emits update models, and render receives each new state.
 */
package ru.norletec.presentation.profile;

import app.model.UserUpdateModel;

import io.reactivex.Observable;

public interface ProfileView extends com.hannesdorfmann.mosby3.mvp.MvpView {
    Observable<kotlin.Unit> firstLoadIntent();

    Observable<kotlin.Unit> retryIntent();

    Observable<UserUpdateModel> userDataState();

    Observable<kotlin.Unit> exitIntent();

    void render(ProfileViewState viewState);
}
