package app.country;

import app.state.CountryState;
import c.b.m;

public interface CountryProvider {
    /**
     * Each call gives a stream of CountryState for the country list.
     */
    m<CountryState> getCountries();
}
