package app.usecase.auth;

import io.reactivex.Observable;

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
    Observable<VerificationModel> authorize();
}
