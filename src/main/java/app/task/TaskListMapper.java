/*
 * Converts a task-list response into ItemListState.Loaded, using an empty list when the response
 * carries no data, so both branches yield Loaded.
 */
package app.task;

import io.reactivex.functions.Function;

import app.core.entity.BaseResponseEntity;
import app.core.entity.TaskEntity;
import app.state.ItemListState;

import java.util.List;

import kotlin.collections.CollectionsKt;

final class TaskListMapper<T, R> implements Function {
  public static final TaskListMapper INSTANCE = new TaskListMapper();

  public final ItemListState apply(BaseResponseEntity<List<TaskEntity>> it) {
    List<TaskEntity> tasks = it.getResponse();
    ItemListState.Loaded loaded;
    if (tasks != null) {
      loaded = new ItemListState.Loaded(tasks);
    } else {
      // ответ без данных превращается в пустой список
      List<TaskEntity> emptyTasks = CollectionsKt.emptyList();
      loaded = new ItemListState.Loaded(emptyTasks);
    }

    return loaded;
  }

  /**
   * Raw overload called by map; it casts the item and delegates, so a response whose getResponse
   * is null becomes Loaded with an empty list.
   */
  @Override
  public Object apply(Object o) {
    return apply((BaseResponseEntity) o);
  }
}
