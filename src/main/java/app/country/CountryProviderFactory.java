/*
 * Toothpick factory that builds a new CountryProviderImpl on every createInstance call, taking
 * CountryRepository and TokenRepository from the scope it is given. getTargetScope returns that
 * scope unchanged and both annotation flags are false, so dependencies resolve in exactly the
 * scope the caller passes.
 */
package app.country;

import app.repository.CountryRepository;
import app.repository.TokenRepository;
import toothpick.Factory;
import toothpick.Scope;

public final class CountryProviderFactory implements Factory<CountryProviderImpl> {

    @Override
    public CountryProviderImpl createInstance(Scope viewContext) {
        Scope prepared = getTargetScope(viewContext);
        CountryRepository countryRepository = prepared.getInstance(CountryRepository.class);
        TokenRepository tokenRepository = prepared.getInstance(TokenRepository.class);
        return new CountryProviderImpl(countryRepository, tokenRepository);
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
