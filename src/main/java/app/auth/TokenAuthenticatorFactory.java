/*
 * Toothpick factory that resolves UserRepository and TokenRepository from the scope it is given
 * and constructs a new TokenAuthenticatorImpl with them on every createInstance call.
 */
package app.auth;

import app.repository.TokenRepository;
import app.repository.UserRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class TokenAuthenticatorFactory implements Factory<TokenAuthenticatorImpl> {
  @Override
  public TokenAuthenticatorImpl createInstance(Scope viewContext) {
    Scope prepare = getTargetScope(viewContext);
    UserRepository userRepository = prepare.getInstance(UserRepository.class);
    TokenRepository tokenRepository = prepare.getInstance(TokenRepository.class);
    return new TokenAuthenticatorImpl(userRepository, tokenRepository);
  }

  /**
   * Returning false here and from hasScopeAnnotation marks the binding as neither scoped nor a
   * scoped singleton, so Toothpick does not cache the instance.
   */
  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope viewContext) {
    return viewContext;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
