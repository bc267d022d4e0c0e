package app.task;

import c.b.x.e_2;

import app.state.ItemListState;

final class TaskErrorMapper<T, R> implements e_2<Throwable, ItemListState> {
  public static final TaskErrorMapper INSTANCE = new TaskErrorMapper();

  /**
   * Any Throwable becomes Failed holding that same Throwable, so the cause is kept.
   */
  @Override
  public final ItemListState.Failed apply(Throwable it) {
    return new ItemListState.Failed(it);
  }
}
