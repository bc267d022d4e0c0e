package app.country;

import app.repository.CountryRepository;
import app.repository.TokenRepository;
import k.a_2;
import k.f_2;

public final class CountryProviderFactory implements a_2<CountryProviderImpl> {

    /**
     * Builds the provider from the country and token repositories in the context; b returns that
     * context unchanged.
     */
    @Override
    public CountryProviderImpl a(f_2 viewContext) {
        f_2 prepared = b(viewContext);
        CountryRepository countryRepository = prepared.a(CountryRepository.class);
        TokenRepository tokenRepository = prepared.a(TokenRepository.class);
        return new CountryProviderImpl(countryRepository, tokenRepository);
    }

    @Override
    public boolean a() {
        return false;
    }

    @Override
    public f_2 b(f_2 viewContext) {
        return viewContext;
    }

    @Override
    public boolean b() {
        return false;
    }
}
