/*
 * switchMap function for the first-load intent: whatever Unit arrives, it returns the fetching
 * observable it was built with, so each emission starts a new subscription to the fetch and
 * switchMap drops the previous one.
 */
package ru.norletec.presentation.screen.taskgroup;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.state.TaskGroupState;

final class FirstLoadMapper<T, R> implements Function {
    final Observable observable;

    FirstLoadMapper(Observable taskGroupFetchingObservable) {
        this.observable = taskGroupFetchingObservable;
    }

    public final Observable<TaskGroupState> apply(Unit it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return this.observable;
    }

    @Override
    public Object apply(Object o) {
        return apply((Unit) o);
    }
}
