/*
 * Forwards the given token straight to UserRepository.fetchUser and returns that stream untouched,
 * with no mapping or error handling added.
 */
package app.auth;

import io.reactivex.Observable;

import app.core.entity.AuthorizeEntity;
import app.core.entity.BaseResponseEntity;
import app.repository.TokenRepository;
import app.repository.UserRepository;

public final class TokenAuthenticatorImpl implements TokenAuthenticator {
  /**
   * The only repository held; every authenticate call goes through it.
   */
  private final UserRepository userRepository;

  @Override
  public Observable<BaseResponseEntity<AuthorizeEntity>> authenticate(String authToken) {
    return this.userRepository.fetchUser(authToken);
  }

  public TokenAuthenticatorImpl(UserRepository userRepository, TokenRepository tokenRepository) {
    this.userRepository = userRepository;
  }
}
