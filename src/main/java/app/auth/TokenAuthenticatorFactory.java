package app.auth;

import app.repository.TokenRepository;
import app.repository.UserRepository;

import k.a_2;
import k.f_2;

public final class TokenAuthenticatorFactory implements a_2<TokenAuthenticatorImpl> {
  @Override
  public TokenAuthenticatorImpl a(f_2 viewContext) {
    // Both repositories come from the passed context. The constructor takes the user repository
    // first, then the token one.
    f_2 prepare = b(viewContext);
    UserRepository userRepository = prepare.a(UserRepository.class);
    TokenRepository tokenRepository = prepare.a(TokenRepository.class);
    return new TokenAuthenticatorImpl(userRepository, tokenRepository);
  }

  @Override
  public boolean a() {
    return false;
  }

  @Override
  public f_2 b(f_2 viewContext) {
    return viewContext;
  }

  @Override
  public boolean b() {
    return false;
  }
}
