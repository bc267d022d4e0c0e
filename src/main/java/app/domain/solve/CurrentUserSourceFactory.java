/*
 * Resolves TokenRepository and UserRepository from the requesting scope and builds a fresh
 * CurrentUserSourceImpl with them; no scope or singleton flag is set, so nothing is cached between
 * calls.
 */
package app.domain.solve;

import app.repository.TokenRepository;
import app.repository.UserRepository;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Фабрика для создания UseCase, позволяющего получить текущего пользователя.
 */
public final class CurrentUserSourceFactory implements Factory<CurrentUserSourceImpl> {
  @Override
  public CurrentUserSourceImpl createInstance(Scope viewContext) {
    // Constructor order matters here: the token repository comes first, then the user repository.
    Scope prepare = getTargetScope(viewContext);
    TokenRepository tokenRepository = prepare.getInstance(TokenRepository.class);
    UserRepository userRepository = prepare.getInstance(UserRepository.class);
    return new CurrentUserSourceImpl(tokenRepository, userRepository);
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
