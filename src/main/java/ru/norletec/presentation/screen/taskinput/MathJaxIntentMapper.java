package ru.norletec.presentation.screen.taskinput;

import io.reactivex.functions.Function;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import ru.norletec.domain.states.TaskInputPartialStateChanges;

/**
 * Stateless. Every emission maps to the same MathJaxReady singleton, so repeated signals reduce
 * identically.
 */
final class MathJaxIntentMapper implements Function<Unit, TaskInputPartialStateChanges> {
    @Override
    public final TaskInputPartialStateChanges.MathJaxReady apply(Unit it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return TaskInputPartialStateChanges.MathJaxReady.INSTANCE;
    }

    public static final MathJaxIntentMapper INSTANCE;

    static {
        MathJaxIntentMapper predicateSupplierMapper = new MathJaxIntentMapper();
        INSTANCE = predicateSupplierMapper;
    }
}
