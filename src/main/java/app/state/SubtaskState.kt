/*
 * Loading, Fetched with the folder's TaskEntity list, or FetchFailed with the Throwable of the
 * failed load.
 */
package app.state

import app.core.entity.TaskEntity

/**
 * The states of loading the tasks in a folder.
 */
sealed class SubtaskState {
    object Loading : SubtaskState()

    data class Fetched(val tasks: List<TaskEntity>) : SubtaskState()

    data class FetchFailed(val error: Throwable) : SubtaskState()
}
