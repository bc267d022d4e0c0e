/*
 * Drives the country selection screen as one stream: view intents become partial state changes, a
 * reducer folds them into a single view state, and each distinct state is handed to the view to
 * render. The first-load and retry intents both subscribe to one shared loader stream. Clicking a
 * country saves it through the search provider and navigates to the main screen once the save
 * succeeds. Work is subscribed on the io scheduler, and results are observed on the ui scheduler
 * before reduction, so the reducer runs there.
 */
package ru.norletec.presentation.screen.country

import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import java.util.concurrent.TimeUnit
import app.core.ReactiveSources
import app.core.entity.CountryEntity
import app.country.CountryProvider
import app.country.CountrySearchProvider
import app.state.CountryState as CountryChoosePartialStateChanges
import ru.norletec.presentation.base.BaseMvpFragment
import ru.norletec.presentation.base.MainScreen
import ru.norletec.presentation.screen.country.CountryState.Error
import ru.norletec.presentation.screen.country.CountryState.Initial
import ru.norletec.presentation.screen.country.CountryState.Loaded
import ru.norletec.presentation.screen.country.CountryState as CountryChooseViewState
import ru.norletec.presentation.screen.country.CountryView as SelectCountryView

class CountryChoosePresenter(
    private val schedulerProvider: ReactiveSources,
    private val router: ru.terrakok.cicerone.Router,
    private val getCountiesInteractor: CountryProvider,
    private val updateUserCountryInteractor: CountrySearchProvider
) : BaseMvpFragment<SelectCountryView, CountryChooseViewState>() {

    override fun bindIntents() {
        // getCountries is called once here. Each first-load or retry intent resubscribes the
        // returned stream, and startWith makes every subscription begin with CountriesLoading,
        // which the reducer maps back to Initial.
        val countriesLoader = getCountiesInteractor.getCountries()
                .startWith(CountryChoosePartialStateChanges.CountriesLoading.INSTANCE)
                .subscribeOn(schedulerProvider.io())

        // Every click starts its own save stream keyed by the country's countryKey. Because this
        // is flatMap, earlier saves keep running, so their results can interleave in the merged
        // output.
        val selectCountryActions: Observable<CountryChoosePartialStateChanges> = intent(UserCountryClickedIntentFunction)
                .flatMap { country ->
                    updateUserCountryInteractor.searchCountries(country.countryKey)
                            .startWith(CountryChoosePartialStateChanges.UserCountrySaving.INSTANCE as CountryChoosePartialStateChanges)
                            .map {
                                // Navigation is a side effect that fires only when the saved
                                // result passes through. The event is still forwarded so the
                                // reducer can clear the loading flag.
                                if (it is CountryChoosePartialStateChanges.UserCountrySaved)
                                    router.navigateTo(MainScreen())
                                it
                            }
                            .subscribeOn(schedulerProvider.io())
                }
                .flatMap(DelayedRetryMapper)

        // The merged stream emits in arrival order. The observeOn call after the merge puts the
        // scan reducer on the ui scheduler.
        val commands = Observable.merge(
                selectCountryActions,
                intent(FirstLoadIntentFunction).flatMap {
                    countriesLoader
                },
                intent(RetryIntentFunction).flatMap {
                    countriesLoader
                }
        ).observeOn(schedulerProvider.ui())

        // List events replace the whole state. Save events only change a Loaded state and leave
        // any other state untouched. For example, Loaded(list) plus UserCountrySaving gives
        // userCountrySaveLoading true. Then UserCountrySaveFailed(e) gives loading false with
        // error e, and CountryIdle clears the error.
        val viewState = commands.scan(
                Initial.instance,
                BiFunction { state: CountryChooseViewState, action: CountryChoosePartialStateChanges ->
                    when (action) {
                        is CountryChoosePartialStateChanges.CountriesLoading -> Initial.instance
                        is CountryChoosePartialStateChanges.CountriesLoadFailed -> Error(action.error)
                        is CountryChoosePartialStateChanges.CountriesLoaded -> Loaded(
                                action.countries
                        )
                        else -> when (state) {
                            is Loaded -> when (action) {
                                is CountryChoosePartialStateChanges.UserCountrySaving -> state.copy(
                                        userCountrySaveLoading = true
                                )
                                is CountryChoosePartialStateChanges.UserCountrySaveFailed -> state.copy(
                                        userCountrySaveLoading = false,
                                        userCountrySaveError = action.error
                                )
                                is CountryChoosePartialStateChanges.UserCountrySaved, is CountryChoosePartialStateChanges.CountryIdle -> {
                                    // A successful save and the idle event that follows a failure
                                    // both reset the flag and the error.
                                    state.copy(
                                            userCountrySaveLoading = false,
                                            userCountrySaveError = null
                                    )
                                }
                                else -> state
                            }
                            else -> state
                        }
                    }
                }
        ).distinctUntilChanged()

        // Because of the distinctUntilChanged above, a reduction that yields an equal state is not
        // passed on for rendering. One case is a save event that arrives before the list has
        // loaded.
        subscribeViewState(
                viewState,
                RenderViewStateFunction
        )
    }

    /**
     * Stateless singletons adapt the view's methods into the function types that intent() and
     * subscribeViewState() accept.
     */
    private object RenderViewStateFunction : (SelectCountryView, CountryChooseViewState) -> Unit {
        override fun invoke(view: SelectCountryView, state: CountryChooseViewState) = view.render(state)
    }

    private object UserCountryClickedIntentFunction : (SelectCountryView) -> Observable<CountryEntity> {
        override fun invoke(view: SelectCountryView): Observable<CountryEntity> = view.userCountryClickedIntent()
    }

    private object RetryIntentFunction : (SelectCountryView) -> Observable<Unit> {
        override fun invoke(view: SelectCountryView): Observable<Unit> = view.retryIntent()
    }

    private object FirstLoadIntentFunction : (SelectCountryView) -> Observable<Unit> {
        override fun invoke(view: SelectCountryView): Observable<Unit> = view.firstLoadIntent()
    }

    // A save error is shown for two seconds, after which the state returns to idle.
    private object DelayedRetryMapper : Function<CountryChoosePartialStateChanges, Observable<CountryChoosePartialStateChanges>> {
        override fun apply(command: CountryChoosePartialStateChanges): Observable<CountryChoosePartialStateChanges> {
            // A failure becomes two emissions: the failure itself first, through startWith, and
            // then CountryIdle from the timer. Every other command passes through unchanged as a
            // single item.
            return when (command) {
                is CountryChoosePartialStateChanges.UserCountrySaveFailed -> Observable.timer(2L, TimeUnit.SECONDS).map {
                    CountryChoosePartialStateChanges.CountryIdle.INSTANCE as CountryChoosePartialStateChanges
                }.startWith(command)
                else -> Observable.just(command)
            }
        }
    }

}
