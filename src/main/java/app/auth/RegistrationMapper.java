/*
 * Casts each upstream item to BaseResponseEntity, passes it through checkResult and emits that
 * same response object, so the stream's value is unchanged.
 */
package app.auth;

import io.reactivex.functions.Function;

import app.core.entity.AuthorizeEntity;
import app.core.entity.BaseResponseEntity;

final class RegistrationMapper<T, R> implements Function<T, R> {
  public static final RegistrationMapper INSTANCE = new RegistrationMapper();

  @Override
  public Object apply(Object o) {
    BaseResponseEntity response = (BaseResponseEntity) o;
    checkResult(response);
    return response;
  }

  /**
   * Returns its argument as given.
   */
  public final BaseResponseEntity<AuthorizeEntity> checkResult(BaseResponseEntity<AuthorizeEntity> it) {
    return it;
  }
}
