/*
 * Contract for turning an auth token into a stream of authorization responses.
 */
package app.auth;

import io.reactivex.Observable;

import app.core.entity.AuthorizeEntity;
import app.core.entity.BaseResponseEntity;

public interface TokenAuthenticator {
  Observable<BaseResponseEntity<AuthorizeEntity>> authenticate(String authToken);
}
