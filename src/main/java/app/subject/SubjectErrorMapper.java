/*
 * Converts any stream error into SubjectListState.FetchFailed carrying the Throwable, so the
 * subject list stream ends with a state value.
 */
package app.subject;

import io.reactivex.functions.Function;

import app.state.SubjectListState;

final class SubjectErrorMapper<T, R> implements Function<Throwable, SubjectListState> {
  public static final SubjectErrorMapper INSTANCE = new SubjectErrorMapper();

  @Override
  public final SubjectListState.FetchFailed apply(Throwable it) {
    return new SubjectListState.FetchFailed(it);
  }
}
