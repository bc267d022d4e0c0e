/*
 * RxJava mapping function that turns every retry signal into the one Observable of task-input
 * states stored at construction, so a flatMap starts that same fetch stream again for each retry.
 */
package ru.norletec.presentation.screen.taskinput;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.state.TaskInputState;

final class RetryIntentMapper implements Function<Unit, Observable<TaskInputState>> {
    @Override
    public final Observable<TaskInputState> apply(Unit it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return this.fetchingObservable;
    }

    RetryIntentMapper(Observable<TaskInputState> observable) {
        this.fetchingObservable = observable;
    }

    final Observable<TaskInputState> fetchingObservable;
}
