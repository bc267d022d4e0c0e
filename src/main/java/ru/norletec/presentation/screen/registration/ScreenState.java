/*
 * Closed set of registration screen states. Idle and Loading are singletons and Failure carries
 * the error; the private constructor limits subclasses to the nested ones.
 */
package ru.norletec.presentation.screen.registration;

public abstract class ScreenState {
  private ScreenState() {
  }

  public static final class Idle extends ScreenState {
    /**
     * No other Idle can be built, so comparing with == or with equals gives the same result.
     */
    public static final Idle INSTANCE = new Idle();

    private Idle() {
      super();
    }
  }

  public static final class Loading extends ScreenState {
    public static final Loading INSTANCE = new Loading();

    private Loading() {
      super();
    }
  }

  public static final class Failure extends ScreenState {
    private final Throwable error;

    public Failure(Throwable e) {
      super();
      this.error = e;
    }

    public final Throwable getError() {
      return error;
    }

    /**
     * Two failures match only when their errors are null-safe equal. Throwable keeps identity
     * equality, so distinct exception objects never match.
     */
    @Override public boolean equals(Object o) {
      if (this != o) {
        if (o instanceof Failure) {
          Failure other = (Failure) o;
          if (kotlin.jvm.internal.Intrinsics.areEqual(error, other.error)) {
            return true;
          }
        }
        return false;
      }
      return true;
    }

    @Override public int hashCode() {
      Throwable value = error;
      return value != null ? value.hashCode() : 0;
    }

    @Override public String toString() {
      return "Error(e=" + error + ")";
    }
  }
}
