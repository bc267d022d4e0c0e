/*
 * Contract for searching countries by a query string, with results delivered as a stream of
 * CountryState values.
 */
package app.country;

import app.state.CountryState;
import io.reactivex.Observable;

public interface CountrySearchProvider {
    Observable<CountryState> searchCountries(String query);
}
