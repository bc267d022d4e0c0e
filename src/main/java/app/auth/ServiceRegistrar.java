package app.auth;

import c.b.m;

import app.core.entity.AuthorizeEntity;
import app.core.entity.BaseResponseEntity;

public interface ServiceRegistrar {
  /**
   * Yields the raw response entity; no state mapping is applied for this call.
   */
  m<BaseResponseEntity<AuthorizeEntity>> registerService(String service, String token);
}
