package app.domain.task;

import app.repository.FavoriteRepository;
import app.repository.TokenRepository;

import k.a_2;
import k.f_2;

/**
 * Each call to a builds a new TaskOutputUseCaseImpl from the favorite and token repositories taken
 * from context.
 */
public final class FavoriteLookupFactory implements a_2<TaskOutputUseCaseImpl> {
  @Override
  public TaskOutputUseCaseImpl a(f_2 context) {
    b(context);
    FavoriteRepository favoriteRepository = context.a(FavoriteRepository.class);
    TokenRepository tokenRepository = context.a(TokenRepository.class);

    return new TaskOutputUseCaseImpl(favoriteRepository, tokenRepository);
  }

  @Override public boolean a() {
    return false;
  }

  @Override public boolean b() {
    return false;
  }

  @Override public f_2 b(f_2 context) {
    return context;
  }
}
