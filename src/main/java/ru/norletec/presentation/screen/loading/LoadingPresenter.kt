package ru.norletec.presentation.screen.loading

import app.core.ReactiveSources
import app.usecase.auth.UserAuthorizer
import ru.norletec.presentation.base.BaseMvpFragment
import ru.norletec.presentation.base.CountryChooseScreen
import ru.norletec.presentation.base.MainScreen
import ru.norletec.presentation.base.RegistrationScreen

class LoadingPresenter(
        private val schedulerProvider: ReactiveSources,
        private val router: ru.terrakok.cicerone.Router,
        private val userVerificationInteractor: UserAuthorizer) : BaseMvpFragment<LoadingView, LoadingViewState>() {

    override fun bindIntents() {
        val firstLoad = intent { it.firstLoadIntent() }
                .flatMap {
                    userVerificationInteractor.authorize()
                            .subscribeOn(schedulerProvider.secondary())
                            .map { verificationModel ->
                                if (verificationModel.status) {
                                    if (verificationModel.firstTime)
                                        router.b(CountryChooseScreen())
                                    else
                                        router.b(MainScreen())
                                } else
                                    router.b(RegistrationScreen())

                                // Navigation happens as a side effect above. The state is Idle
                                // whatever the outcome.
                                LoadingViewState.Idle as LoadingViewState
                            }
                            .startWith(LoadingViewState.Idle)
                            .onErrorReturn { LoadingViewState.Error(it) }
                            .observeOn(schedulerProvider.primary())
                }

        subscribeViewState(firstLoad, LoadingView::render)
    }
}
