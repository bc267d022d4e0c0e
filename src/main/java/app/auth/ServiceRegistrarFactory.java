/*
 * Toothpick factory that builds ServiceRegistrarImpl by looking up a UserRepository and a
 * TokenRepository in the given scope and passing them to its constructor.
 */
package app.auth;

import app.repository.TokenRepository;
import app.repository.UserRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class ServiceRegistrarFactory implements Factory<ServiceRegistrarImpl> {
  @Override
  public ServiceRegistrarImpl createInstance(Scope viewContext) {
    // The target scope is the caller's own scope, so both repositories resolve from wherever the
    // injection is requested.
    Scope prepare = getTargetScope(viewContext);
    UserRepository userRepository = prepare.getInstance(UserRepository.class);
    TokenRepository tokenRepository = prepare.getInstance(TokenRepository.class);
    return new ServiceRegistrarImpl(userRepository, tokenRepository);
  }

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
