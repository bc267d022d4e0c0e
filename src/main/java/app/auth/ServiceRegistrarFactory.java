package app.auth;

import app.repository.TokenRepository;
import app.repository.UserRepository;

import k.a_2;
import k.f_2;

public final class ServiceRegistrarFactory implements a_2<ServiceRegistrarImpl> {
  @Override
  public ServiceRegistrarImpl a(f_2 viewContext) {
    // The context from b is the caller's own. The constructor expects the user repository first,
    // then the token one.
    f_2 prepare = b(viewContext);
    UserRepository userRepository = prepare.a(UserRepository.class);
    TokenRepository tokenRepository = prepare.a(TokenRepository.class);
    return new ServiceRegistrarImpl(userRepository, tokenRepository);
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
