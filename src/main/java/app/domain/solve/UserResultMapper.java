/*
 * Turns a user response into Loaded when it carries UserData, otherwise into Failed holding a
 * plain Exception with no message.
 */
package app.domain.solve;

import io.reactivex.functions.Function;

import app.core.entity.BaseResponseEntity;
import app.core.entity.UserData;
import app.state.UserUpdateState;

final class UserResultMapper<T, R> implements Function {
  public static final UserResultMapper INSTANCE = new UserResultMapper();

  public final UserUpdateState apply(BaseResponseEntity<UserData> it) {
    UserData user = it.getResponse();
    // ответ без данных пользователя считается ошибкой
    return user != null ? new UserUpdateState.Loaded(user) : new UserUpdateState.Failed(new Exception());
  }

  /**
   * Raw entry point that RxJava invokes; it casts the item to BaseResponseEntity and delegates to
   * the typed overload.
   */
  @Override
  public Object apply(Object o) {
    return apply((BaseResponseEntity) o);
  }
}
