/*
 * Immutable snapshot of the search screen: a loading flag, an idle flag, the last error and the
 * task list. States are derived through copy or copy$default, whose mask picks the fields kept
 * from the source state. equals and hashCode cover all four fields, so distinctUntilChanged in
 * SearchPresenter can drop repeated states.
 */
package ru.norletec.presentation.search;

import app.core.entity.TaskEntity;

import java.util.List;

import kotlin.q.d.h_2;

public final class SearchViewState {
  private final boolean loading;
  private final boolean idle;
  private final Throwable error;
  private final List<TaskEntity> list;

  public final boolean isLoading() {
    return this.loading;
  }

  public final boolean isIdle() {
    return this.idle;
  }

  public final Throwable getError() {
    return this.error;
  }

  public final List<TaskEntity> getList() {
    return this.list;
  }

  public SearchViewState(boolean loading, boolean idle, Throwable error, List<TaskEntity> list) {
    h_2.b(list, "list");
    this.loading = loading;
    this.idle = idle;
    this.error = error;
    this.list = list;
  }

  // Each set bit of the mask replaces the matching argument with its default value
  public SearchViewState(boolean loading, boolean idle, Throwable error, List list, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
    // Bits 1, 2, 4 and 8 follow parameter order, and the defaults are loading false, idle true,
    // error null and an empty list in place of the passed list.
    this((mask & 1) != 0 ? false : loading, (mask & 2) != 0 ? true : idle, (mask & 4) != 0 ? null : error,
        (mask & 8) != 0 ? kotlin.collections.CollectionsKt.emptyList() : list);
  }

  public SearchViewState() {
    // Mask 15 defaults every field, giving loading false, idle true, no error and an empty list,
    // even though false is passed for idle.
    this(false, false, null, null, 15, null);
  }

  // Each set bit of the mask keeps the value of the given state instead of the argument
  public static SearchViewState copy$default(SearchViewState state, boolean loading, boolean idle, Throwable error, List list, int mask, Object unused) {
    // Example: mask 14, as used for Loading, keeps idle, error and list from state and takes only
    // the loading argument.
    if ((mask & 1) != 0) {
      loading = state.loading;
    }

    if ((mask & 2) != 0) {
      idle = state.idle;
    }

    if ((mask & 4) != 0) {
      error = state.error;
    }

    if ((mask & 8) != 0) {
      list = state.list;
    }

    return state.copy(loading, idle, error, list);
  }

  public final SearchViewState copy(boolean loading, boolean idle, Throwable error, List<TaskEntity> list) {
    h_2.b(list, "list");
    // Builds a new instance from the four values exactly as given; the list reference is shared,
    // not copied.
    return new SearchViewState(loading, idle, error, list);
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof SearchViewState) {
        SearchViewState state = (SearchViewState)other;
        // The list compares through h_2.a, so whether two loaded states count as equal depends on
        // the list's own equals.
        if (this.loading == state.loading && this.idle == state.idle && h_2.a(this.error, state.error) && h_2.a(this.list, state.list)) {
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
    // Same 31-multiplier scheme as the other view states; a null error or list adds 0, and
    // overflow wraps silently.
    int result = (this.loading ? 1 : 0) * 31;
    result = (result + (this.idle ? 1 : 0)) * 31;
    Throwable error = this.error;
    result = (result + (error != null ? error.hashCode() : 0)) * 31;
    List<TaskEntity> list = this.list;
    return result + (list != null ? list.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "SearchViewState(loading=" + this.loading + ", idle=" + this.idle + ", error=" + this.error + ", list=" + this.list + ")";
  }
}
