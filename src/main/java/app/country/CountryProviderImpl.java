/*
 * Fetches the country list from CountryRepository with the current token and turns the result into
 * CountryState values. CountryListMapper maps each response to CountriesLoaded. If an error
 * occurs, CountryErrorMapper replaces it with CountriesLoadFailed, so subscribers receive a state
 * item and not onError.
 */
package app.country;

import app.repository.CountryRepository;
import app.repository.TokenRepository;
import app.state.CountryState;
import io.reactivex.Observable;
import kotlin.q.d.h_2;

public final class CountryProviderImpl implements CountryProvider{

    private final CountryRepository countryRepository;
    private final TokenRepository tokenRepository;

    public CountryProviderImpl(CountryRepository countryRepository, TokenRepository tokenRepository) {
        h_2.b(countryRepository, "countryRepository");
        h_2.b(tokenRepository, "tokenRepository");
        this.countryRepository = countryRepository;
        this.tokenRepository = tokenRepository;
    }

    @Override
    public Observable<CountryState> getCountries() {
        // getToken is evaluated once, when getCountries builds the chain, not again each time the
        // returned Observable is subscribed.
        Observable<CountryState> countries = countryRepository
            .fetchCountries(tokenRepository.getToken())
                .map(CountryListMapper.INSTANCE)
                .onErrorReturn(CountryErrorMapper.INSTANCE);
        h_2.a(countries, "countryRepository\n      \u2026edError(it)\n            }");
        return countries;
    }
}
