/*
 * Wraps a stream error in ItemListState.Failed holding the Throwable, letting task streams end
 * with a state value.
 */
package app.task;

import io.reactivex.functions.Function;

import app.state.ItemListState;

final class TaskErrorMapper<T, R> implements Function<Throwable, ItemListState> {
  public static final TaskErrorMapper INSTANCE = new TaskErrorMapper();

  @Override
  public final ItemListState.Failed apply(Throwable it) {
    return new ItemListState.Failed(it);
  }
}
