/*
 * Turns each first-load event into the shared fetching Observable. The presenter's switchMap then
 * drops any fetch still running and subscribes to fetching again.
 */
package ru.norletec.presentation.screen.taskoutput.htmlresponse;

import app.state.ContentState;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

final class FirstLoadFetchMapper<T, R> implements Function {
    final Observable fetching;

    FirstLoadFetchMapper(Observable fetching) {
        this.fetching = fetching;
    }

    public final Observable<ContentState> apply(kotlin.Unit it) {
        kotlin.q.d.h_2.b(it, "it");
        return this.fetching;
    }

    @Override
    public Object apply(Object value) {
        return apply((kotlin.Unit) value);
    }
}
