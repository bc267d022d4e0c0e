/*
 * RxJava mapping function that ignores its Unit input and returns the observable it was built
 * with; TaskPresenter uses it with switchMap for retries.
 */
package ru.norletec.presentation.task;

import app.state.SubtaskState;

final class ReturnObservable<T, R> implements io.reactivex.functions.Function {
    final io.reactivex.Observable observable;

    public final io.reactivex.Observable<SubtaskState> apply(kotlin.Unit it) {
        kotlin.q.d.h_2.b(it, "it");
        return observable;
    }

    @Override
    public Object apply(Object o) {
        return apply((kotlin.Unit) o);
    }

    ReturnObservable(io.reactivex.Observable observable) {
        this.observable = observable;
    }
}
