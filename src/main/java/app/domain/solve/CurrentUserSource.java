package app.domain.solve;

import c.b.m;

import app.state.UserUpdateState;

public interface CurrentUserSource {

  /**
   * Results arrive as a UserUpdateState stream rather than a raw server response.
   */
  m<UserUpdateState> getCurrentUser();

}
