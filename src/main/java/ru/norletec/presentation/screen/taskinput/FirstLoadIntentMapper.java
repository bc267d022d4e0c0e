package ru.norletec.presentation.screen.taskinput;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import ru.norletec.domain.states.TaskInputPartialStateChanges;

/**
 * Returns the same fetch observable for every first-load emission. The surrounding flatMap
 * subscribes to it each time.
 */
final class FirstLoadIntentMapper implements Function<Unit, Observable<TaskInputPartialStateChanges>> {
    @Override
    public final Observable<TaskInputPartialStateChanges> apply(Unit it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return this.fetchingObservable;
    }

    FirstLoadIntentMapper(Observable<TaskInputPartialStateChanges> observable) {
        this.fetchingObservable = observable;
    }

    final Observable<TaskInputPartialStateChanges> fetchingObservable;
}
