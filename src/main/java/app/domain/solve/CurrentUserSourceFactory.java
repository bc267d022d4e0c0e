package app.domain.solve;

import app.repository.TokenRepository;
import app.repository.UserRepository;

import k.a_2;
import k.f_2;

/**
 * Фабрика для создания UseCase, позволяющего получить текущего пользователя.
 */
public final class CurrentUserSourceFactory implements a_2<CurrentUserSourceImpl> {
  /**
   * Both repositories come from the context that b returns, which is the one passed in, unchanged.
   */
  @Override
  public CurrentUserSourceImpl a(f_2 viewContext) {
    f_2 prepare = b(viewContext);
    TokenRepository tokenRepository = prepare.a(TokenRepository.class);
    UserRepository userRepository = prepare.a(UserRepository.class);
    return new CurrentUserSourceImpl(tokenRepository, userRepository);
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
