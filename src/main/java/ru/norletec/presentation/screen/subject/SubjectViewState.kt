package ru.norletec.presentation.screen.subject

import app.core.entity.SubjectEntity

/**
 * What the subject list shows: the spinner while loading, else the error if the load failed,
 * else the subjects.
 */
data class SubjectViewState(
        val loading: Boolean = true,
        val error: Throwable? = null,
        val subjects: List<SubjectEntity> = emptyList()
)
