package app.domain.solve;

import c.b.m;

import app.model.UserUpdateModel;
import app.state.UserUpdateState;

public interface CurrentUserRequestSource {

  /**
   * Takes a UserUpdateModel and yields the user as a UserUpdateState stream.
   */
  m<UserUpdateState> fetchUser(UserUpdateModel model);

}
