package app.country

import app.favorite.HistoryClearer
import app.repository.TokenRepository
import app.repository.UserRepository
import app.state.CountryState
import io.reactivex.Observable

class CountryChooseUseCaseImpl(
    private val userRepository: UserRepository,
    private val tokenRepository: TokenRepository,
    private val clearSolveHistoryInteractor: HistoryClearer
): CountrySearchProvider {

    /**
     * Sends countryKey and the current token through updateCountry. Any error, from saving or
     * from clearing history, is emitted as a state instead of ending the stream.
     */
    override fun searchCountries(countryKey: String): Observable<CountryState> {
        return userRepository.updateCountry(countryKey, tokenRepository.getToken())
            // After the country is saved, the solve history is cleared
            .flatMap { clearSolveHistoryInteractor.clear() }
            .map(CountryChooseSuccessMapper.instance)
            .onErrorReturn(CountryChooseErrorMapper.instance)
    }
}
