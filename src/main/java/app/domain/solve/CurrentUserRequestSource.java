/*
 * Contract that takes a UserUpdateModel and emits UserUpdateState values describing the user
 * fetch.
 */
package app.domain.solve;

import io.reactivex.Observable;

import app.model.UserUpdateModel;
import app.state.UserUpdateState;

public interface CurrentUserRequestSource {

  Observable<UserUpdateState> fetchUser(UserUpdateModel model);

}
