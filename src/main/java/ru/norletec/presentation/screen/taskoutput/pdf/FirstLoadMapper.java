/*
 * Ignores the Unit event and returns the same fetching observable each time. Because the presenter
 * applies it with switchMap, each first-load event starts the fetch again and drops the one still
 * running.
 */
package ru.norletec.presentation.screen.taskoutput.pdf;

import io.reactivex.Observable;

import kotlin.q.d.h_2;
import app.state.DownloadState;

/**
 * Part of the intent logic of {@link PdfResponsePresenter}
 */
final class FirstLoadMapper<T, R> implements io.reactivex.functions.Function<kotlin.Unit, Observable<DownloadState>> {
    final Observable fetchingObservable;

    public final Observable<DownloadState> apply(kotlin.Unit it) {
        h_2.b(it, "it");
        return fetchingObservable;
    }

    FirstLoadMapper(Observable fetchingObservable) {
        this.fetchingObservable = fetchingObservable;
    }
}
