/*
 * Singleton Kotlin function reference of arity two that renders a TaskViewState on a TaskView. The
 * untyped invoke casts both arguments, delegates to render and returns Unit, which lets
 * ConsumerAdapter call it generically once TaskPresenter subscribes its view states.
 */
package ru.norletec.presentation.task;

import kotlin.jvm.functions.Function2;

final class Render extends kotlin.jvm.internal.FunctionReference implements Function2 {
    public static final Render INSTANCE;

    @Override
    public Object invoke(Object p1, Object p2) {
        return invoke((TaskView) p1, (TaskViewState) p2);
    }

    /**
     * Unit is returned because the Function2 contract needs a result, while render itself returns
     * nothing.
     */
    public kotlin.Unit invoke(TaskView p1, TaskViewState p2) {
        render(p1, p2);
        return kotlin.Unit.INSTANCE;
    }

    public final void render(TaskView p1, TaskViewState p2) {
        kotlin.q.d.h_2.b(p1, "p1");
        kotlin.q.d.h_2.b(p2, "p2");
        p1.render(p2);
    }

    Render() {
        super(2);
    }

    @Override
    public final String getName() {
        return "render";
    }

    @Override
    public final kotlin.reflect.KDeclarationContainer getOwner() {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TaskView.class);
    }

    @Override
    public final String getSignature() {
        return "render(Lru/norletec/presentation/screen/task/TaskViewState;)V";
    }

    static {
        INSTANCE = new Render();
    }
}
