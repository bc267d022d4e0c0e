package ru.norletec.presentation.task;

/**
 * Maps a TaskView to its first-load intent stream. The presenter binds it through FunctionAdapter
 * and uses the single shared INSTANCE.
 */
final class FirstLoadIntent extends kotlin.q.d.g_2 implements kotlin.q.c.l<TaskView, c.b.m<kotlin.m>> {
    public static final FirstLoadIntent INSTANCE;

    @Override
    public final c.b.m<kotlin.m> a(TaskView p1) {
        kotlin.q.d.h_2.b(p1, "p1");
        return p1.firstLoadIntent();
    }

    FirstLoadIntent() {
        super(1);
    }

    @Override
    public final String e() {
        return "firstLoadIntent";
    }

    @Override
    public final kotlin.s.c_2 f() {
        return kotlin.q.d.m.a(TaskView.class);
    }

    @Override
    public final String h() {
        return "firstLoadIntent()Lio/reactivex/Observable;";
    }

    static {
        INSTANCE = new FirstLoadIntent();
    }
}
