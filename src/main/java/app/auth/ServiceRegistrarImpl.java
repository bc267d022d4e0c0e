/*
 * Sends a service name and token to UserRepository.login and passes each response through
 * RegistrationMapper, which returns it unchanged.
 */
package app.auth;

import io.reactivex.Observable;

import app.core.entity.AuthorizeEntity;
import app.core.entity.BaseResponseEntity;
import app.repository.TokenRepository;
import app.repository.UserRepository;

public final class ServiceRegistrarImpl implements ServiceRegistrar {
  private final UserRepository userRepository;

  @Override
  public Observable<BaseResponseEntity<AuthorizeEntity>> registerService(String service, String token) {
    // Errors from login are not caught here and reach the subscriber as an error signal.
    Observable registration = this.userRepository.login(service, token).map(RegistrationMapper.INSTANCE);
    return registration;
  }

  public ServiceRegistrarImpl(UserRepository userRepository, TokenRepository tokenRepository) {
    this.userRepository = userRepository;
  }
}
