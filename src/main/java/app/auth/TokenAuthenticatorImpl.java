package app.auth;

import c.b.m;

import app.core.entity.AuthorizeEntity;
import app.core.entity.BaseResponseEntity;
import app.repository.TokenRepository;
import app.repository.UserRepository;

public final class TokenAuthenticatorImpl implements TokenAuthenticator {
  private final UserRepository userRepository;

  @Override
  public m<BaseResponseEntity<AuthorizeEntity>> authenticate(String authToken) {
    return this.userRepository.fetchUser(authToken);
  }

  public TokenAuthenticatorImpl(UserRepository userRepository, TokenRepository tokenRepository) {
    this.userRepository = userRepository;
  }
}
