package app.task;

import app.repository.ContentRepository;
import app.repository.TokenRepository;

import k.a_2;
import k.f_2;

public final class TaskCreatorFactory implements a_2<TaskCreatorImpl> {
  @Override
  public TaskCreatorImpl a(f_2 viewContext) {
    // Repositories are taken from the passed context. The constructor expects the content
    // repository first, then the token repository.
    f_2 prepare = b(viewContext);
    ContentRepository taskRepository = prepare.a(ContentRepository.class);
    TokenRepository tokenRepository = prepare.a(TokenRepository.class);
    return new TaskCreatorImpl(taskRepository, tokenRepository);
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
