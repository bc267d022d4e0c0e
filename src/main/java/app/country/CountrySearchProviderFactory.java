package app.country;

import app.favorite.HistoryClearer;
import app.repository.TokenRepository;
import app.repository.UserRepository;
import k.a_2;
import k.f_2;

public final class CountrySearchProviderFactory implements a_2<CountryChooseUseCaseImpl> {

    /**
     * Builds a CountryChooseUseCaseImpl from the user, token and history-clearer dependencies
     * looked up in the context; b returns that context unchanged.
     */
    @Override
    public CountryChooseUseCaseImpl a(f_2 context) {

        f_2 prepared = b(context);

        UserRepository userRepository = prepared.a(UserRepository.class);
        TokenRepository tokenRepository = prepared.a(TokenRepository.class);
        HistoryClearer historyClearer = prepared.a(HistoryClearer.class);
        return new CountryChooseUseCaseImpl(userRepository, tokenRepository, historyClearer);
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
