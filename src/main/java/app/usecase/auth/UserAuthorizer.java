package app.usecase.auth;

import c.b.m;

import app.model.VerificationModel;

/**
 * An interface to verify the stored
 * authorization token.
 *
 * @see UserAuthorizerImpl
 * @see UserAuthorizerFactory
 */
public interface UserAuthorizer {

    /**
     * Verify the stored authorization token.
     *
     * @return observable verification result.
     */
    m<VerificationModel> authorize();
}
