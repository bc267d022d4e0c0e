package ru.norletec.presentation.screen.taskoutput.pdf;

import c.b.m;

import kotlin.q.d.h_2;
import ru.norletec.domain.states.TaskPdfPartialStateChanges;

/**
 * Part of the intent logic of {@link PdfResponsePresenter}
 */
final class RetryMapper<T, R> implements c.b.x.e_2<kotlin.m, m<TaskPdfPartialStateChanges>> {
    final m fetchingObservable;

    /**
     * The event value is ignored, and the shared observable passed at construction is returned on
     * every call.
     */
    public final m<TaskPdfPartialStateChanges> apply(kotlin.m it) {
        h_2.b(it, "it");
        return fetchingObservable;
    }

    RetryMapper(m downloadState) {
        this.fetchingObservable = downloadState;
    }
}
