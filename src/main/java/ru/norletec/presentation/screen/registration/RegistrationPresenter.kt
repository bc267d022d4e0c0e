/*
 * Sign-in taps and retries merge into one stream of services. Each service is registered on the io
 * scheduler and handled on the ui scheduler. The outcome becomes a ScreenState: Loading first,
 * Idle after navigating, or Failure on error. switchMap drops a registration that is still running
 * when a new tap or retry arrives.
 */
package ru.norletec.presentation.screen.registration

import app.auth.ServiceRegistrar
import app.core.ReactiveSources
import app.repository.TokenRepository
import io.reactivex.Observable
import ru.norletec.presentation.base.BaseMvpFragment
import ru.norletec.presentation.base.CountryChooseScreen
import ru.norletec.presentation.base.MainScreen
import ru.norletec.presentation.util.AppFlavor

/**
 * Registers the device with the chosen service, then goes on as the loading screen does: a user
 * without a country chooses one, everyone else goes to the main screen.
 */
class RegistrationPresenter(
        private val schedulerProvider: ReactiveSources,
        private val router: ru.terrakok.cicerone.Router,
        private val registerInteractor: ServiceRegistrar,
        private val tokenRepository: TokenRepository) : BaseMvpFragment<RegistrationView, ScreenState>() {

    // A retry registers again with the service of the last sign-in.
    private var lastService = AppFlavor.NORLETEC2

    override fun bindIntents() {
        // A tap records its service in lastService and a retry reads it back. A retry before any
        // tap therefore uses the initial value.
        val services = Observable.merge(
                intent { it.authorizeIntents() }.map { it.service },
                intent { it.retryIntent() }.map { lastService })
                .doOnNext { lastService = it }

        // defer reads the token at subscription, so each attempt sends the current token.
        // onErrorReturn sits inside switchMap, so a failure ends only that attempt and later taps
        // still work.
        val states = services.switchMap { service ->
            // The server keys the user by the device token, sent as the access token.
            Observable.defer { registerInteractor.registerService(service.appId, tokenRepository.token) }
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .map { result ->
                        if (result.response?.firstTime == true)
                            // A true firstTime leads to country choice. A false value or a null
                            // response leads to the main screen.
                            router.navigateTo(CountryChooseScreen())
                        else
                            router.navigateTo(MainScreen())
                        // The cast widens Idle to ScreenState so that startWith and onErrorReturn
                        // can emit the other states in the same stream.
                        ScreenState.Idle.INSTANCE as ScreenState
                    }
                    .startWith(ScreenState.Loading.INSTANCE)
                    .onErrorReturn { ScreenState.Failure(it) }
        }

        // render receives every state, including the Loading emitted at the start of each attempt.
        subscribeViewState(states, RegistrationView::render)
    }
}
