package app.auth;

import c.b.m;

import app.core.entity.AuthorizeEntity;
import app.core.entity.BaseResponseEntity;

public interface TokenAuthenticator {
  /**
   * Takes the token as an argument and yields the raw response entity, with no state mapping.
   */
  m<BaseResponseEntity<AuthorizeEntity>> authenticate(String authToken);
}
