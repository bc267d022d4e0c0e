/*
 * Maps every MathJax event to the ContentState.Loading singleton. reduceState turns that into
 * mathJaxReady true and keeps the other fields.
 */
package ru.norletec.presentation.screen.taskoutput.htmlresponse;

import app.state.ContentState;
import io.reactivex.functions.Function;
import kotlin.Unit;

final class MathJaxReadyMapper<T, R> implements Function {
    public static final MathJaxReadyMapper INSTANCE = new MathJaxReadyMapper();

    public final ContentState.Loading apply(Unit it) {
        kotlin.q.d.h_2.b(it, "it");
        return ContentState.Loading.INSTANCE;
    }

    @Override
    public Object apply(Object value) {
        return apply((Unit) value);
    }
}
