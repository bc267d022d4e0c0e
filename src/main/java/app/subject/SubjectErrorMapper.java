package app.subject;

import c.b.x.e_2;

import app.state.SubjectListState;

final class SubjectErrorMapper<T, R> implements e_2<Throwable, SubjectListState> {
  public static final SubjectErrorMapper INSTANCE = new SubjectErrorMapper();

  /**
   * Any Throwable becomes FetchFailed holding that same Throwable, so the cause is kept.
   */
  @Override
  public final SubjectListState.FetchFailed apply(Throwable it) {
    return new SubjectListState.FetchFailed(it);
  }
}
