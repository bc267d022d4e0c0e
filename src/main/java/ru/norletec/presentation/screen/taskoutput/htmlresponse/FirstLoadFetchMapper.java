package ru.norletec.presentation.screen.taskoutput.htmlresponse;

import app.state.ContentState;
import c.b.m;
import c.b.x.e_2;

final class FirstLoadFetchMapper<T, R> implements e_2 {
    final m fetching;

    FirstLoadFetchMapper(m fetching) {
        this.fetching = fetching;
    }

    /**
     * Ignores the event value; every first-load event maps to the same shared fetching stream.
     */
    public final m<ContentState> apply(kotlin.m it) {
        kotlin.q.d.h_2.b(it, "it");
        return this.fetching;
    }

    @Override
    public Object apply(Object value) {
        return apply((kotlin.m) value);
    }
}
