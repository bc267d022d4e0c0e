/*
 * Turns each load signal from the view into one authorization call and a navigation decision. If
 * the status is true, first-time users go to country choice and everyone else to the main screen.
 * Otherwise the user goes to registration. Each attempt emits Idle at once, then Idle again after
 * navigating, or an Error state if authorize fails, and these states are passed to the view's
 * render.
 */
package ru.norletec.presentation.screen.loading

import app.core.ReactiveSources
import app.usecase.auth.UserAuthorizer
import ru.norletec.presentation.base.BaseMvpFragment
import ru.norletec.presentation.base.CountryChooseScreen
import ru.norletec.presentation.base.MainScreen
import ru.norletec.presentation.base.RegistrationScreen
import ru.norletec.presentation.screen.loading.LoadingState as LoadingViewState

class LoadingPresenter(
        private val schedulerProvider: ReactiveSources,
        private val router: ru.terrakok.cicerone.Router,
        private val userVerificationInteractor: UserAuthorizer) : BaseMvpFragment<LoadingView, LoadingViewState>() {

    override fun bindIntents() {
        val firstLoad = intent { it.firstLoadIntent() }
                .flatMap {
                    userVerificationInteractor.authorize()
                            .subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui())
                            .map { verificationModel ->
                                if (verificationModel.status) {
                                    if (verificationModel.firstTime)
                                        router.navigateTo(CountryChooseScreen())
                                    else
                                        router.navigateTo(MainScreen())
                                } else
                                    router.navigateTo(RegistrationScreen())

                                // Navigation is a side effect inside map. The emitted state is
                                // always Idle, cast to the base type so the Error from
                                // onErrorReturn fits the same stream type.
                                LoadingViewState.Idle.instance as LoadingViewState
                            }
                            .startWith(LoadingViewState.Idle.instance)
                            .onErrorReturn { LoadingViewState.Error(it) }
                            .observeOn(schedulerProvider.ui())
                }

        subscribeViewState(firstLoad, LoadingView::render)
    }
}
