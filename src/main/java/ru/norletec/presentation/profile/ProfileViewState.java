/*
 * Immutable snapshot of the profile screen, with separate loading and error slots for fetching
 * user data and for updating it, plus logout and update-complete flags. New states come from copy
 * or from copy$default, where a bitmask chooses which fields are kept from the source state.
 * equals and hashCode cover all seven fields, so states with equal field values behave as equal
 * values.
 */
package ru.norletec.presentation.profile;

import app.core.entity.UserData;

import kotlin.q.d.h_2;

public final class ProfileViewState {
  private final boolean loading;
  private final UserData userData;
  private final Throwable error;
  private final boolean logout;
  private final boolean userUpdateLoading;
  private final Throwable userUpdateError;
  private final boolean userUpdateComplete;

  public final boolean isLoading() {
    return this.loading;
  }

  public final UserData getUserData() {
    return this.userData;
  }

  public final Throwable getError() {
    return this.error;
  }

  public final boolean isLogout() {
    return this.logout;
  }

  public final boolean isUserUpdateLoading() {
    return this.userUpdateLoading;
  }

  public final Throwable getUserUpdateError() {
    return this.userUpdateError;
  }

  public final boolean isUserUpdateComplete() {
    return this.userUpdateComplete;
  }

  /**
   * Stores the seven values as given; no field is checked or defaulted here.
   */
  public ProfileViewState(boolean loading, UserData userData, Throwable error, boolean logout, boolean userUpdateLoading, Throwable userUpdateError, boolean userUpdateComplete) {
    this.loading = loading;
    this.userData = userData;
    this.error = error;
    this.logout = logout;
    this.userUpdateLoading = userUpdateLoading;
    this.userUpdateError = userUpdateError;
    this.userUpdateComplete = userUpdateComplete;
  }

  // Each set bit of the mask replaces the matching argument with its default value
  public ProfileViewState(boolean loading, UserData userData, Throwable error, boolean logout, boolean userUpdateLoading, Throwable userUpdateError, boolean userUpdateComplete, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
    // Mask bits run 1, 2, 4 through 64 in parameter order. For example, mask 3 forces loading to
    // true and userData to null whatever was passed, and keeps the other five arguments.
    this((mask & 1) != 0 ? true : loading, (mask & 2) != 0 ? null : userData, (mask & 4) != 0 ? null : error, (mask & 8) != 0 ? false : logout, (mask & 16) != 0 ? false : userUpdateLoading, (mask & 32) != 0 ? null : userUpdateError, (mask & 64) != 0 ? false : userUpdateComplete);
  }

  public ProfileViewState() {
    // Mask 127 sets all seven bits, so every passed value is ignored: the false passed first is
    // replaced by true, and the result has loading true with every other field false or null.
    this(false, null, null, false, false, null, false, 127, null);
  }

  // Each set bit of the mask keeps the value of the given state instead of the argument
  public static ProfileViewState copy$default(ProfileViewState state, boolean loading, UserData userData, Throwable error, boolean logout, boolean userUpdateLoading, Throwable userUpdateError, boolean userUpdateComplete, int mask, Object unused) {
    // Example: mask 126 sets bits 2 through 64, so those six fields come from state and only the
    // loading argument takes effect; mask 0 uses every argument as given.
    if ((mask & 1) != 0) {
      loading = state.loading;
    }

    if ((mask & 2) != 0) {
      userData = state.userData;
    }

    if ((mask & 4) != 0) {
      error = state.error;
    }

    if ((mask & 8) != 0) {
      logout = state.logout;
    }

    if ((mask & 16) != 0) {
      userUpdateLoading = state.userUpdateLoading;
    }

    if ((mask & 32) != 0) {
      userUpdateError = state.userUpdateError;
    }

    if ((mask & 64) != 0) {
      userUpdateComplete = state.userUpdateComplete;
    }

    // The new object is a separate instance, but userData and both Throwables are the same
    // references that state or the arguments hold.
    return state.copy(loading, userData, error, logout, userUpdateLoading, userUpdateError, userUpdateComplete);
  }

  /**
   * Builds a new instance from the seven values exactly as given; nothing is read from this
   * object.
   */
  public final ProfileViewState copy(boolean loading, UserData userData, Throwable error, boolean logout, boolean userUpdateLoading, Throwable userUpdateError, boolean userUpdateComplete) {
    return new ProfileViewState(loading, userData, error, logout, userUpdateLoading, userUpdateError, userUpdateComplete);
  }

  @Override
  public boolean equals(Object other) {
    // The same reference counts as equal at once; otherwise the other object must be a
    // ProfileViewState whose fields all match.
    if (this != other) {
      if (other instanceof ProfileViewState) {
        ProfileViewState state = (ProfileViewState)other;
        // Booleans compare by value and the three object fields through h_2.a; Throwable keeps
        // Object's identity-based equals.
        if (this.loading == state.loading && h_2.a(this.userData, state.userData) && h_2.a(this.error, state.error) && this.logout == state.logout && this.userUpdateLoading == state.userUpdateLoading && h_2.a(this.userUpdateError, state.userUpdateError) && this.userUpdateComplete == state.userUpdateComplete) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    // Standard 31-multiplier hash taken in field order, wrapping silently on int overflow. The
    // no-argument state, with only loading set, hashes to 31 to the sixth power, 887503681.
    int result = (this.loading ? 1 : 0) * 31;
    UserData userData = this.userData;
    result = (result + (userData != null ? userData.hashCode() : 0)) * 31;
    Throwable error = this.error;
    result = (result + (error != null ? error.hashCode() : 0)) * 31;
    result = (result + (this.logout ? 1 : 0)) * 31;
    result = (result + (this.userUpdateLoading ? 1 : 0)) * 31;
    Throwable userUpdateError = this.userUpdateError;
    result = (result + (userUpdateError != null ? userUpdateError.hashCode() : 0)) * 31;
    return result + (this.userUpdateComplete ? 1 : 0);
  }

  @Override
  public String toString() {
    // Lists all seven fields in declaration order; userData and the errors print through their own
    // toString, or as null.
    return "ProfileViewState(loading=" + this.loading + ", userData=" + this.userData + ", error=" + this.error + ", logout=" + this.logout + ", userUpdateLoading=" + this.userUpdateLoading + ", userUpdateError=" + this.userUpdateError + ", userUpdateComplete=" + this.userUpdateComplete + ")";
  }
}
