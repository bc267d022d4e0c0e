/*
 * Idle carries nothing; Fetched carries the GroupEntity list and FetchFailed the Throwable of the
 * failed load.
 */
package app.state

import app.core.entity.GroupEntity

/**
 * The states of loading a subject's task groups.
 */
sealed class TaskGroupState {
    object Idle : TaskGroupState()

    data class Fetched(val taskGroups: List<GroupEntity>) : TaskGroupState()

    data class FetchFailed(val error: Throwable) : TaskGroupState()
}
