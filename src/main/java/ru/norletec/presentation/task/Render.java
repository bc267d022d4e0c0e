package ru.norletec.presentation.task;

import kotlin.q.c.p;

/**
 * Function object that passes each new state to the view's render. The presenter uses it through
 * ConsumerAdapter.
 */
final class Render extends kotlin.q.d.g_2 implements p<TaskView, TaskViewState, kotlin.m> {
    public static final Render INSTANCE;

    @Override
    public kotlin.m a(TaskView p1, TaskViewState p2) {
        invoke(p1, p2);
        // Returns kotlin.m.a so the result fits p's return type.
        return kotlin.m.a;
    }

    public final void invoke(TaskView p1, TaskViewState p2) {
        kotlin.q.d.h_2.b(p1, "p1");
        kotlin.q.d.h_2.b(p2, "p2");
        p1.render(p2);
    }

    Render() {
        super(2);
    }

    @Override
    public final String e() {
        return "render";
    }

    @Override
    public final kotlin.s.c_2 f() {
        return kotlin.q.d.m.a(TaskView.class);
    }

    @Override
    public final String h() {
        return "render(Lru/norletec/presentation/screen/task/TaskViewState;)V";
    }

    static {
        INSTANCE = new Render();
    }
}
