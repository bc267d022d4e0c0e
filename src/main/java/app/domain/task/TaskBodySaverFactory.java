package app.domain.task;

import app.repository.ContentRepository;
import app.repository.HistoryRepository;
import app.repository.TokenRepository;

import k.a_2;
import k.f_2;

/**
 * Each call to a builds a new TaskBodySaverImpl. It needs the history repository as well as the
 * content and token repositories.
 */
public final class TaskBodySaverFactory implements a_2<TaskBodySaverImpl> {
  @Override
  public TaskBodySaverImpl a(f_2 context) {
    b(context);

    ContentRepository taskRepository = context.a(ContentRepository.class);
    HistoryRepository historyRepository = context.a(HistoryRepository.class);
    TokenRepository tokenRepository = context.a(TokenRepository.class);

    return new TaskBodySaverImpl(taskRepository, historyRepository, tokenRepository);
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
