package ru.norletec.presentation.task;

/**
 * Maps a TaskView to its retry intent stream. The presenter binds it through FunctionAdapter and
 * uses the single shared INSTANCE.
 */
final class RetryIntent extends kotlin.q.d.g_2 implements kotlin.q.c.l<TaskView, c.b.m<kotlin.m>> {
    public static final RetryIntent INSTANCE;

    @Override
    public final c.b.m<kotlin.m> a(TaskView p1) {
        kotlin.q.d.h_2.b(p1, "p1");
        return p1.retryIntent();
    }

    RetryIntent() {
        super(1);
    }

    @Override
    public final String e() {
        return "retryIntent";
    }

    @Override
    public final kotlin.s.c_2 f() {
        return kotlin.q.d.m.a(TaskView.class);
    }

    @Override
    public final String h() {
        return "retryIntent()Lio/reactivex/Observable;";
    }

    static {
        INSTANCE = new RetryIntent();
    }
}
