package app.subject;

import c.b.m;

import app.repository.LessonRepository;
import app.repository.TokenRepository;
import app.state.SubjectListState;

public final class SubjectListSourceImpl implements SubjectListSource {
  private final LessonRepository subjectRepository;
  private final TokenRepository tokenRepository;

  @Override
  public m<SubjectListState> getSubjects() {
    // The token is read once, at call time. SubjectListMapper builds Fetched and
    // SubjectErrorMapper wraps any Throwable in FetchFailed.
    m subjects = this.subjectRepository.fetchLessons(this.tokenRepository.getToken()).d(SubjectListMapper.INSTANCE).e(SubjectErrorMapper.INSTANCE);
    return subjects;
  }

  public SubjectListSourceImpl(LessonRepository subjectRepository, TokenRepository tokenRepository) {
    this.subjectRepository = subjectRepository;
    this.tokenRepository = tokenRepository;
  }
}
