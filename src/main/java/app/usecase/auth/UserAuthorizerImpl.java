/*
 * Verifies the stored token by reading it from TokenRepository, passing it to
 * TokenAuthenticator.authenticate and mapping each response to a VerificationModel through
 * AuthorizeResultMapper.
 */
package app.usecase.auth;

import io.reactivex.Observable;

import app.auth.TokenAuthenticator;
import app.model.VerificationModel;
import app.repository.TokenRepository;

import kotlin.q.d.h_2;

public final class UserAuthorizerImpl implements UserAuthorizer {

    private final TokenAuthenticator authorizeInteractor;
    private final TokenRepository tokenRepository;

    public UserAuthorizerImpl(TokenAuthenticator userAuthorizeInteractor, TokenRepository tokenRepository) {
        h_2.b(userAuthorizeInteractor, "userAuthorizeInteractor");
        h_2.b(tokenRepository, "tokenRepository");
        authorizeInteractor = userAuthorizeInteractor;
        this.tokenRepository = tokenRepository;
    }

    @Override
    public Observable<VerificationModel> authorize() {
        // getToken runs when authorize is called, not on subscription, so resubscribing reuses
        // that token string; errors from authenticate skip the map and reach the subscriber
        // unchanged.
        return authorizeInteractor.authenticate(tokenRepository.getToken())
                .map(AuthorizeResultMapper.INSTANCE);
    }

}
