/*
 * Toothpick factory that pulls LessonRepository and TokenRepository from the requesting scope and
 * constructs a new SubjectListSourceImpl with them, lesson repository first.
 */
package app.subject;

import app.repository.LessonRepository;
import app.repository.TokenRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SubjectListSourceFactory implements Factory<SubjectListSourceImpl> {
  @Override
  public SubjectListSourceImpl createInstance(Scope viewContext) {
    Scope prepare = getTargetScope(viewContext);
    LessonRepository subjectRepository = prepare.getInstance(LessonRepository.class);
    TokenRepository tokenRepository = prepare.getInstance(TokenRepository.class);
    return new SubjectListSourceImpl(subjectRepository, tokenRepository);
  }

  /**
   * With both annotation flags false, Toothpick neither ties the instance to a scope nor reuses it
   * as a singleton.
   */
  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope viewContext) {
    return viewContext;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
