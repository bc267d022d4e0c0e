package ru.norletec.presentation.profile;

import app.model.UserUpdateModel;

import c.b.m;

/**
 * userDataState supplies the UserUpdateModel. render receives each ProfileViewState produced for
 * this view.
 */
public interface ProfileView extends b.b.a.i.b_2 {
    m<kotlin.m> updateUserIntent();

    m<kotlin.m> retryIntent();

    m<UserUpdateModel> userDataState();

    m<kotlin.m> logoutIntent();

    void render(ProfileViewState viewState);
}
