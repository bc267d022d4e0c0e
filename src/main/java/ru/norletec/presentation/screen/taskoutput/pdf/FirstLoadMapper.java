package ru.norletec.presentation.screen.taskoutput.pdf;

import c.b.m;

import kotlin.q.d.h_2;
import ru.norletec.domain.states.TaskPdfPartialStateChanges;

/**
 * Part of the intent logic of {@link PdfResponsePresenter}
 */
final class FirstLoadMapper<T, R> implements c.b.x.e_2<kotlin.m, m<TaskPdfPartialStateChanges>> {
    final m fetchingObservable;

    /**
     * Ignores the emitted value and returns the same observable every time, so repeated events
     * reuse one source.
     */
    public final m<TaskPdfPartialStateChanges> apply(kotlin.m it) {
        h_2.b(it, "it");
        return fetchingObservable;
    }

    FirstLoadMapper(m downloadState) {
        this.fetchingObservable = downloadState;
    }
}
