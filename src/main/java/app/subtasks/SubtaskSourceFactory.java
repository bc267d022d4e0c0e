package app.subtasks;

import app.repository.ContentRepository;
import app.repository.TokenRepository;

import k.a_2;
import k.f_2;

/**
 * Each call to a builds a new SubtaskSourceImpl from the content and token repositories taken from
 * context.
 */
public final class SubtaskSourceFactory implements a_2<SubtaskSourceImpl> {
  @Override
  public SubtaskSourceImpl a(f_2 context) {
    b(context);

    ContentRepository taskRepository = context.a(ContentRepository.class);
    TokenRepository tokenRepository = context.a(TokenRepository.class);

    return new SubtaskSourceImpl(taskRepository, tokenRepository);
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
