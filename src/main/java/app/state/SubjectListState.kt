/*
 * Loading, Fetched with the SubjectEntity list, or FetchFailed with the Throwable that ended the
 * load.
 */
package app.state

import app.core.entity.SubjectEntity

/**
 * The states of loading the subjects.
 */
sealed class SubjectListState {
    object Loading : SubjectListState()

    data class Fetched(val subjects: List<SubjectEntity>) : SubjectListState()

    data class FetchFailed(val error: Throwable) : SubjectListState()
}
