/*
 * Toothpick factory that builds a UserAuthorizerImpl from the TokenAuthenticator and
 * TokenRepository bound in the given scope; it declares no scope or singleton annotation, so the
 * target scope is the one passed in.
 */
package app.usecase.auth;

import app.auth.TokenAuthenticator;
import app.repository.TokenRepository;

import toothpick.Factory;
import toothpick.Scope;

/**
 * A factory to create {@link UserAuthorizer}.
 *
 * @see UserAuthorizer
 * @see UserAuthorizerImpl
 */
public final class UserAuthorizerFactory implements Factory<UserAuthorizerImpl> {

    @Override
    public UserAuthorizerImpl createInstance(Scope context) {
        // getTargetScope returns its argument here, so both dependencies are looked up in the
        // caller's scope before construction.
        context = getTargetScope(context);
        final TokenAuthenticator tokenAuthenticator = context.getInstance(TokenAuthenticator.class);
        final TokenRepository tokenRepository = context.getInstance(TokenRepository.class);
        return new UserAuthorizerImpl(
                tokenAuthenticator,
                tokenRepository
        );
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    @Override
    public Scope getTargetScope(Scope context) {
        return context;
    }

    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }
}
