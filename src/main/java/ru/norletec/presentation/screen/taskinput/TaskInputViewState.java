/*
 * Immutable view state for the task input screen, holding the loading flag, an optional load
 * error, a MathJax-ready flag and a body string. The masked constructor and copy$default fill
 * chosen fields from defaults or from a source state, and both end in the four-argument
 * constructor. equals and hashCode compare all four fields, which lets reduced states be compared
 * by value.
 */
package ru.norletec.presentation.screen.taskinput;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TaskInputViewState {
  private final String body;
  private final boolean loading;
  /**
   * Nullable: null means no load error is shown.
   */
  private final Throwable loadingException;
  private final boolean mathJaxReady;

  /**
   * The body must be non-null, and an empty string stands for no body; loadingException may be
   * null.
   */
  public TaskInputViewState(boolean loading, Throwable loadingException, boolean mathJaxReady, String body) {
    Intrinsics.checkParameterIsNotNull(body, "body");
    this.loading = loading;
    this.loadingException = loadingException;
    this.mathJaxReady = mathJaxReady;
    this.body = body;
  }

  public final String getBody() {
    return this.body;
  }

  public final boolean getLoading() {
    return this.loading;
  }

  public final Throwable getLoadingException() {
    return this.loadingException;
  }

  public final boolean getMathJaxReady() {
    return this.mathJaxReady;
  }

  // Bits of mask select the defaults: 2 = no exception, 4 = MathJax not ready, 8 = empty body.
  public TaskInputViewState(boolean loading, Throwable loadingException, boolean mathJaxReady, String body, int mask, DefaultConstructorMarker marker) {
    // Example: mask 14 (2|4|8) with loading=true yields (true, null, false, ""). No bit defaults
    // loading.
    this(loading,
        (mask & 2) != 0 ? null : loadingException,
        (mask & 4) != 0 ? false : mathJaxReady,
        (mask & 8) != 0 ? "" : body);
  }

  // Bits of mask select the fields kept from the source: 1 = loading, 2 = exception, 4 = MathJax state, 8 = body.
  public static TaskInputViewState copy$default(TaskInputViewState source, boolean loading, Throwable loadingException, boolean mathJaxReady, String body, int mask, Object marker) {
    // Example: mask 12 with loading=false and error e on source (true, null, true, "x") yields
    // (false, e, true, "x").
    return source.copy(
        (mask & 1) != 0 ? source.loading : loading,
        (mask & 2) != 0 ? source.loadingException : loadingException,
        (mask & 4) != 0 ? source.mathJaxReady : mathJaxReady,
        (mask & 8) != 0 ? source.body : body);
  }

  public final TaskInputViewState copy(boolean loading, Throwable loadingException, boolean mathJaxReady, String body) {
    Intrinsics.checkParameterIsNotNull(body, "body");
    return new TaskInputViewState(loading, loadingException, mathJaxReady, body);
  }

  @Override
  public String toString() {
    return "TaskInputViewState(loading=" + this.loading + ", loadingException=" + this.loadingException + ", mathJaxReady=" + this.mathJaxReady + ", body=" + this.body + ")";
  }

  @Override
  public int hashCode() {
    // Each field folds in with a multiplier of 31; false and a null exception both contribute 0.
    int result = (this.loading ? 1 : 0) * 31;
    Throwable loadingException = this.loadingException;
    result = (result + (loadingException != null ? loadingException.hashCode() : 0)) * 31;
    result = (result + (this.mathJaxReady ? 1 : 0)) * 31;
    String body = this.body;
    return result + (body != null ? body.hashCode() : 0);
  }

  @Override
  public boolean equals(Object other) {
    // Identity short-circuits to true; otherwise the other object must be a TaskInputViewState
    // with all four fields equal, using null-aware comparison for the exception and body.
    if (this != other) {
      if (other instanceof TaskInputViewState) {
        TaskInputViewState state = (TaskInputViewState) other;
        if (this.loading == state.loading && Intrinsics.areEqual(this.loadingException, state.loadingException) && this.mathJaxReady == state.mathJaxReady && Intrinsics.areEqual(this.body, state.body)) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }
}
