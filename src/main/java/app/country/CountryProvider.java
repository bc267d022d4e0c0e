/*
 * Contract for a stream of CountryState values that report how a country list load went.
 */
package app.country;

import app.state.CountryState;
import io.reactivex.Observable;

public interface CountryProvider {
    Observable<CountryState> getCountries();
}
