package app.country;

import app.state.CountryState;
import c.b.m;

public interface CountrySearchProvider {
    /**
     * Gives CountryState results for a search by the given query text.
     */
    m<CountryState> searchCountries(String query);
}
