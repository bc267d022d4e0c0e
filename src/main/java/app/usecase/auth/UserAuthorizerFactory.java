package app.usecase.auth;

import app.auth.TokenAuthenticator;
import app.repository.TokenRepository;

import k.a_2;
import k.f_2;

/**
 * A factory to create {@link UserAuthorizer}.
 *
 * @see UserAuthorizer
 * @see UserAuthorizerImpl
 */
public final class UserAuthorizerFactory implements a_2<UserAuthorizerImpl> {

    /**
     * Builds a new UserAuthorizerImpl on every call, taking its TokenAuthenticator and
     * TokenRepository from the context returned by b.
     */
    @Override
    public UserAuthorizerImpl a(f_2 context) {
        context = b(context);
        final TokenAuthenticator tokenAuthenticator = context.a(TokenAuthenticator.class);
        final TokenRepository tokenRepository = context.a(TokenRepository.class);
        return new UserAuthorizerImpl(
                tokenAuthenticator,
                tokenRepository
        );
    }

    @Override
    public boolean a() {
        return false;
    }

    @Override
    public f_2 b(f_2 context) {
        // Returns the context unchanged, so lookups use the caller's own context.
        return context;
    }

    @Override
    public boolean b() {
        return false;
    }
}
