/*
 * Immutable value object for the authorization intent stream, holding one AppFlavor. Equality and
 * hashing depend only on that field, so two intents with equal flavors compare equal.
 */
package ru.norletec.presentation.screen.registration;

import kotlin.jvm.internal.Intrinsics;

import ru.norletec.presentation.util.AppFlavor;

public final class AuthorizeIntent {
  private final AppFlavor service;

  public AuthorizeIntent(AppFlavor service) {
    this.service = service;
  }

  public final AppFlavor getService() {
    return service;
  }

  /**
   * Identity is checked first; otherwise the only match is another AuthorizeIntent whose service
   * is null-safe equal.
   */
  @Override public boolean equals(Object o) {
    if (this != o) {
      if (o instanceof AuthorizeIntent) {
        AuthorizeIntent other = (AuthorizeIntent) o;
        if (Intrinsics.areEqual(service, other.service)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override public int hashCode() {
    AppFlavor value = service;
    return value != null ? value.hashCode() : 0;
  }

  @Override public String toString() {
    return "AuthorizeIntent(service=" + service + ")";
  }
}
