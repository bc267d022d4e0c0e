/*
 * Wraps any Throwable from the stream in UserUpdateState.Failed, so subscribers get a state value
 * instead of an error signal.
 */
package app.domain.solve;

import io.reactivex.functions.Function;

import app.state.UserUpdateState;

final class UserErrorMapper<T, R> implements Function<Throwable, UserUpdateState> {
  public static final UserErrorMapper INSTANCE = new UserErrorMapper();

  @Override
  public final UserUpdateState.Failed apply(Throwable it) {
    return new UserUpdateState.Failed(it);
  }
}
