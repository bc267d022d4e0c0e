package app.country

import app.state.CountryState
import app.state.HistoryState
import io.reactivex.functions.Function

/**
 * The cleared-history state is ignored, and every success maps to UserCountrySaved.
 */
class CountryChooseSuccessMapper private constructor() : Function<HistoryState, CountryState> {

    override fun apply(it: HistoryState): CountryState {
        return CountryState.UserCountrySaved.INSTANCE
    }

    companion object {

        val instance: CountryChooseSuccessMapper = CountryChooseSuccessMapper()
    }
}
