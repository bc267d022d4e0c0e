/*
 * Drives a profile screen in the MVI style. Intents for first load, retry, exit and user-data
 * edits each become a stream of partial state changes. These streams are merged and folded by
 * viewStateReducer into one ProfileViewState, which is rendered on the UI scheduler. Loading and
 * updating run on the io scheduler.
 */
package ru.norletec.presentation.profile

import com.hannesdorfmann.mosby3.mvi.MviBasePresenter
import io.reactivex.Observable
import app.core.ReactiveSources
import app.domain.solve.CurrentUserRequestSource
import app.domain.solve.CurrentUserSource
import app.repository.TokenRepository
import app.state.UserUpdateState as ProfilePartialStateChanges
import java.util.concurrent.TimeUnit

class ProfilePresenter(

    private val schedulerProvider: ReactiveSources,
    private val getUserDataInteractor: CurrentUserSource,
    private val updateUserDataInteractor: CurrentUserRequestSource,
    tokenRepository: TokenRepository
) : MviBasePresenter<ProfileView, ProfileViewState>() {

    override fun bindIntents() {

        // The observable is cold and shared by firstLoad and retry, so each intent subscribes
        // again and emits Loading before the new result.
        val userDataObservable = getUserDataInteractor.getCurrentUser()
            .startWith(ProfilePartialStateChanges.Loading)
            .subscribeOn(schedulerProvider.io())

        val firstLoad = intent(ProfileView::firstLoadIntent)
            .flatMap { userDataObservable }

        val retry = intent(ProfileView::retryIntent)
            .flatMap { userDataObservable }

        val exit = intent(ProfileView::exitIntent)
            .map { ProfilePartialStateChanges.Logout }

        // flatMap does not cancel earlier edits, so results from overlapping updates can
        // interleave.
        val userUpdate = intent(ProfileView::userDataState)
            .flatMap {
                // A result other than Refreshing is emitted at once and followed by Cleared. For
                // example, an edit yields Refreshing, then UserUpdated, then Cleared two seconds
                // later.
                updateUserDataInteractor.fetchUser(it)
                    .startWith(ProfilePartialStateChanges.Refreshing)
                    .subscribeOn(schedulerProvider.io())
            }.flatMap {
                // Once the update has finished, reset its status after two seconds
                if(it !is ProfilePartialStateChanges.Refreshing) Observable.timer(2L, TimeUnit.SECONDS).map { _ -> ProfilePartialStateChanges.Cleared as ProfilePartialStateChanges }.startWith(it)
                else Observable.just(it)
            }



        // Switching to the UI scheduler before scan makes the reducer run there. scan first emits
        // the default ProfileViewState(), and distinctUntilChanged skips states equal to the
        // previous one.
        val viewState = Observable.merge(
            firstLoad,
            retry,
            exit,
            userUpdate
        ).observeOn(schedulerProvider.ui())
            .scan(ProfileViewState(), this::viewStateReducer)
            .distinctUntilChanged()

        // Mosby calls render with each emitted state.
        subscribeViewState(viewState, ProfileView::render)
    }

    /**
     * Loading keeps any earlier error, and Failed keeps the userData already loaded. Both update
     * results copy fullName and userType into userData, even when the update failed, but leave
     * userData null if nothing was loaded yet.
     */
    private fun viewStateReducer(
            previous: ProfileViewState,
            change: ProfilePartialStateChanges
    ): ProfileViewState = when(change) {
        is ProfilePartialStateChanges.Loading -> previous.copy(
            loading = true
        )
        is ProfilePartialStateChanges.Failed -> previous.copy(
                loading = false,
                error = change.error
        )
        is ProfilePartialStateChanges.Loaded -> previous.copy(
                loading = false,
                error = null,
                userData = change.data
        )
        is ProfilePartialStateChanges.Logout -> previous.copy(
                logout = true
        )
        is ProfilePartialStateChanges.Refreshing -> previous.copy(
                userUpdateLoading = true,
                userUpdateError = null,
                userUpdateComplete = false
        )
        is ProfilePartialStateChanges.UserUpdateFailed -> previous.copy(
                userData = previous.userData?.copy(
                        fullName = change.model.fullName,
                        userType = change.model.userType
                ),
                userUpdateLoading = false,
                userUpdateError = change.error,
                userUpdateComplete = false
        )
        is ProfilePartialStateChanges.UserUpdated -> previous.copy(
                userData = previous.userData?.copy(
                        fullName = change.model.fullName,
                        userType = change.model.userType
                ),
                userUpdateLoading = false,
                userUpdateError = null,
                userUpdateComplete = true
        )
        is ProfilePartialStateChanges.Cleared -> previous.copy(
                userUpdateLoading = false,
                userUpdateError = null,
                userUpdateComplete = false
        )
        else -> previous
    }
}
