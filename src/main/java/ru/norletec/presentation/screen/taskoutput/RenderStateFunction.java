/*
 * Function object standing for TaskOutputView.render, which RenderActionAdapter uses so the
 * presenter can push each new view state to the view. invoke casts its two arguments to
 * TaskOutputView and TaskOutputViewState, calls render, and returns Unit. The name, owner and
 * signature methods only serve Kotlin reflection.
 */
package ru.norletec.presentation.screen.taskoutput;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KDeclarationContainer;

final class RenderStateFunction extends kotlin.jvm.internal.FunctionReference implements Function2 {
    public static final RenderStateFunction instance = new RenderStateFunction();

    public final void renderState(TaskOutputView p1, TaskOutputViewState p2) {
        p1.render(p2);
    }

    RenderStateFunction() {
        // Arity 2 matches the view and state arguments that invoke expects.
        super(2);
    }

    @Override
    public final String getName() {
        return "render";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TaskOutputView.class);
    }

    @Override
    public final String getSignature() {
        return "render(Lru/norletec/presentation/screen/taskoutput/TaskOutputViewState;)V";
    }

    @Override
    public Object invoke(Object view, Object state) {
        this.renderState((TaskOutputView)view, (TaskOutputViewState)state);
        // renderState has no result, so the fixed value kotlin.Unit.INSTANCE is returned.
        return Unit.INSTANCE;
    }
}
