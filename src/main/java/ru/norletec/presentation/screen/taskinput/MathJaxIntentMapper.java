/*
 * Maps each MathJax-ready signal to the shared TaskInputState.MathJaxReady singleton and rejects a
 * null Unit. The mapper holds no state, so one static INSTANCE serves every caller.
 */
package ru.norletec.presentation.screen.taskinput;

import io.reactivex.functions.Function;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.state.TaskInputState;

final class MathJaxIntentMapper implements Function<Unit, TaskInputState> {
    @Override
    public final TaskInputState.MathJaxReady apply(Unit it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return TaskInputState.MathJaxReady.INSTANCE;
    }

    public static final MathJaxIntentMapper INSTANCE;

    static {
        MathJaxIntentMapper predicateSupplierMapper = new MathJaxIntentMapper();
        INSTANCE = predicateSupplierMapper;
    }
}
