/*
 * switchMap function for the retry intent, with the same behaviour as FirstLoadMapper: each Unit
 * from the retry stream maps to the shared fetching observable, so switchMap subscribes to the
 * fetch again and abandons any earlier one still running.
 */
package ru.norletec.presentation.screen.taskgroup;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.state.TaskGroupState;

final class RetryMapper<T, R> implements Function {
    final Observable observable;

    RetryMapper(Observable taskGroupFetchingObservable) {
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
