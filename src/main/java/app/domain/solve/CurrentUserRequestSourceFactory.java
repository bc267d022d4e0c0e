/*
 * Toothpick factory producing SolveTaskUseCaseImpl: it looks up TokenRepository and UserRepository
 * in the supplied scope and passes them, token repository first, to the constructor.
 */
package app.domain.solve;

import app.repository.TokenRepository;
import app.repository.UserRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class CurrentUserRequestSourceFactory implements Factory<SolveTaskUseCaseImpl> {
  @Override
  public SolveTaskUseCaseImpl createInstance(Scope viewContext) {
    // getTargetScope returns the scope it receives, so lookups happen in the requesting scope
    // rather than in a parent or named one.
    Scope prepare = getTargetScope(viewContext);
    TokenRepository tokenRepository = prepare.getInstance(TokenRepository.class);
    UserRepository userRepository = prepare.getInstance(UserRepository.class);
    return new SolveTaskUseCaseImpl(tokenRepository, userRepository);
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
