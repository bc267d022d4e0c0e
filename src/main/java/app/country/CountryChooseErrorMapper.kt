/*
 * Wraps any Throwable in UserCountrySaveFailed, through one shared instance held by the companion,
 * since the constructor is private.
 */
package app.country

import app.state.CountryState
import io.reactivex.functions.Function

class CountryChooseErrorMapper private constructor() : Function<Throwable, CountryState> {

    override fun apply(it: Throwable): CountryState {
        return CountryState.UserCountrySaveFailed(it)
    }

    companion object {

        val instance: CountryChooseErrorMapper = CountryChooseErrorMapper()
    }
}
