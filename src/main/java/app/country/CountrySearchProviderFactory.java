/*
 * Toothpick factory that builds a new CountryChooseUseCaseImpl on every createInstance call from
 * the UserRepository, TokenRepository and HistoryClearer found in the given scope. getTargetScope
 * returns the incoming scope unchanged and both annotation flags are false, so every lookup uses
 * exactly the scope the caller supplies.
 */
package app.country;

import app.favorite.HistoryClearer;
import app.repository.TokenRepository;
import app.repository.UserRepository;
import toothpick.Factory;
import toothpick.Scope;

public final class CountrySearchProviderFactory implements Factory<CountryChooseUseCaseImpl> {

    @Override
    public CountryChooseUseCaseImpl createInstance(Scope context) {

        Scope prepared = getTargetScope(context);

        UserRepository userRepository = prepared.getInstance(UserRepository.class);
        TokenRepository tokenRepository = prepared.getInstance(TokenRepository.class);
        HistoryClearer historyClearer = prepared.getInstance(HistoryClearer.class);
        return new CountryChooseUseCaseImpl(userRepository, tokenRepository, historyClearer);
    }



    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    @Override
    public Scope getTargetScope(Scope viewContext) {
        return viewContext;
    }

    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }
}
