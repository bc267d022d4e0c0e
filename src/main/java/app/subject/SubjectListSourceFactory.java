package app.subject;

import app.repository.LessonRepository;
import app.repository.TokenRepository;

import k.a_2;
import k.f_2;

public final class SubjectListSourceFactory implements a_2<SubjectListSourceImpl> {
  @Override
  public SubjectListSourceImpl a(f_2 viewContext) {
    // Repositories come from the context that b returns unchanged. The constructor takes the
    // lesson repository first, then the token repository.
    f_2 prepare = b(viewContext);
    LessonRepository subjectRepository = prepare.a(LessonRepository.class);
    TokenRepository tokenRepository = prepare.a(TokenRepository.class);
    return new SubjectListSourceImpl(subjectRepository, tokenRepository);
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
