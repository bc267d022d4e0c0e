/*
 * Singleton function reference to TaskGroupView.render, passed through ConsumerAdapter as the
 * presenter's view-state consumer. The two-argument invoke casts the view and the state, calls
 * render and returns Unit, so the consumer's non-null check on the result passes. The name, owner
 * and signature accessors describe the target for Kotlin reflection.
 */
package ru.norletec.presentation.screen.taskgroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class RenderAction extends FunctionReference implements Function2 {
    public static final RenderAction INSTANCE = new RenderAction();

    RenderAction() {
        super(2);
    }

    @Override
    public final String getName() {
        return "render";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(TaskGroupView.class);
    }

    @Override
    public final String getSignature() {
        return "render(Lru/norletec/presentation/screen/taskgroup/TaskGroupViewState;)V";
    }

    @Override
    public Object invoke(Object view, Object viewState) {
        // Arguments of the wrong type fail these casts with ClassCastException.
        invoke((TaskGroupView) view, (TaskGroupViewState) viewState);
        return Unit.INSTANCE;
    }

    public final void invoke(TaskGroupView view, TaskGroupViewState viewState) {
        // A null view or state throws here, before render is reached.
        Intrinsics.checkParameterIsNotNull(view, "p1");
        Intrinsics.checkParameterIsNotNull(viewState, "p2");
        view.render(viewState);
    }
}
