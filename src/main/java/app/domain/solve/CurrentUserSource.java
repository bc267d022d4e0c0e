/*
 * Contract for a no-argument stream of UserUpdateState values for the current user.
 */
package app.domain.solve;

import io.reactivex.Observable;

import app.state.UserUpdateState;

public interface CurrentUserSource {

  Observable<UserUpdateState> getCurrentUser();

}
