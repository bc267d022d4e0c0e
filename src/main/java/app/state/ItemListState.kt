/*
 * Loading, Loaded with the found tasks, or Failed with the Throwable that ended the search.
 */
package app.state

import app.core.entity.TaskEntity

/**
 * The states of a task search.
 */
sealed class ItemListState {
    object Loading : ItemListState()

    data class Loaded(val items: List<TaskEntity>) : ItemListState()

    data class Failed(val error: Throwable) : ItemListState()
}
