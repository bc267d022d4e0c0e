/*
 * Turns any error on the countries stream into a CountriesLoadFailed state that carries the
 * Throwable, so onErrorReturn ends the stream with a value instead of an error.
 */
package app.country;

import app.state.CountryState;

import io.reactivex.functions.Function;
import kotlin.q.d.h_2;

final class CountryErrorMapper<T, R> implements Function<Throwable, CountryState> {
    public static final CountryErrorMapper INSTANCE = new CountryErrorMapper<>();

    @Override
    public final CountryState.CountriesLoadFailed apply(Throwable it) {
        h_2.b(it, "it");
        return new CountryState.CountriesLoadFailed(it);
    }
}
