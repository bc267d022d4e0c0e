/*
 * Kotlin function-reference object for TaskInputView::render with arity 2, taking a view and a
 * view state. The untyped invoke casts both arguments and delegates. The typed overload rejects
 * either argument if it is null, calls render, and returns Unit.INSTANCE because render returns
 * void, as the trailing V in the signature shows. Name, owner and signature getters supply
 * reflection metadata, and one INSTANCE is shared.
 */
package ru.norletec.presentation.screen.taskinput;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

final class RenderStateFunction extends FunctionReference implements Function2 {
    @Override
    public Object invoke(Object p1, Object p2) {
        return invoke((TaskInputView) p1, (TaskInputViewState) p2);
    }

    public final Unit invoke(TaskInputView p1, TaskInputViewState p2) {
        Intrinsics.checkParameterIsNotNull(p1, "p1");
        Intrinsics.checkParameterIsNotNull(p2, "p2");
        p1.render(p2);
        return Unit.INSTANCE;
    }

    RenderStateFunction() {
        super(2);
    }

    public final String getName() {
        return "render";
    }

    public final KClass getOwner() {
        return Reflection.getOrCreateKotlinClass(TaskInputView.class);
    }

    public final String getSignature() {
        return "render(Lru/norletec/presentation/screen/taskinput/TaskInputViewState;)V";
    }

    public static final RenderStateFunction INSTANCE;

    static {
        RenderStateFunction renderStateFunction = new RenderStateFunction();
        INSTANCE = renderStateFunction;
    }
}
