/*
 * Contract for a call that takes a service name and a token and emits authorization responses.
 */
package app.auth;

import io.reactivex.Observable;

import app.core.entity.AuthorizeEntity;
import app.core.entity.BaseResponseEntity;

public interface ServiceRegistrar {
  Observable<BaseResponseEntity<AuthorizeEntity>> registerService(String service, String token);
}
