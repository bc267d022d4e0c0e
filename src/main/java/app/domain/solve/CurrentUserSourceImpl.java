/*
 * Fetches the profile for the stored token, mapping the response with UserResultMapper and any
 * error with UserErrorMapper into UserUpdateState.
 */
package app.domain.solve;

import io.reactivex.Observable;

import app.repository.TokenRepository;
import app.repository.UserRepository;
import app.state.UserUpdateState;

public final class CurrentUserSourceImpl implements CurrentUserSource {
  private final TokenRepository tokenRepository;
  private final UserRepository userRepository;

  @Override
  public Observable<UserUpdateState> getCurrentUser() {
    // getToken runs when getCurrentUser is called, before subscription; onErrorReturn turns an
    // error into a single Failed emission followed by completion.
    Observable profile = this.userRepository.fetchProfile(this.tokenRepository.getToken()).map(UserResultMapper.INSTANCE).onErrorReturn(UserErrorMapper.INSTANCE);
    return profile;
  }

  public CurrentUserSourceImpl(TokenRepository tokenRepository, UserRepository userRepository) {
    this.tokenRepository = tokenRepository;
    this.userRepository = userRepository;
  }
}
