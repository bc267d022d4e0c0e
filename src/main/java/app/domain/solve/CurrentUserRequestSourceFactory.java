package app.domain.solve;

import app.repository.TokenRepository;
import app.repository.UserRepository;

import k.a_2;
import k.f_2;

public final class CurrentUserRequestSourceFactory implements a_2<SolveTaskUseCaseImpl> {
  /**
   * Looks up both repositories in the given context and passes them to the constructor in order:
   * token, then user.
   */
  @Override
  public SolveTaskUseCaseImpl a(f_2 viewContext) {
    f_2 prepare = b(viewContext);
    TokenRepository tokenRepository = prepare.a(TokenRepository.class);
    UserRepository userRepository = prepare.a(UserRepository.class);
    return new SolveTaskUseCaseImpl(tokenRepository, userRepository);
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
