/*
 * Fetches lessons with the stored token and maps the result to SubjectListState, using
 * SubjectListMapper for responses and SubjectErrorMapper for errors.
 */
package app.subject;

import io.reactivex.Observable;

import app.repository.LessonRepository;
import app.repository.TokenRepository;
import app.state.SubjectListState;

public final class SubjectListSourceImpl implements SubjectListSource {
  private final LessonRepository subjectRepository;
  private final TokenRepository tokenRepository;

  @Override
  public Observable<SubjectListState> getSubjects() {
    // The token is read eagerly when getSubjects is called; a failed fetch emits one FetchFailed
    // and then completes.
    Observable subjects = this.subjectRepository.fetchLessons(this.tokenRepository.getToken()).map(SubjectListMapper.INSTANCE).onErrorReturn(SubjectErrorMapper.INSTANCE);
    return subjects;
  }

  public SubjectListSourceImpl(LessonRepository subjectRepository, TokenRepository tokenRepository) {
    this.subjectRepository = subjectRepository;
    this.tokenRepository = tokenRepository;
  }
}
