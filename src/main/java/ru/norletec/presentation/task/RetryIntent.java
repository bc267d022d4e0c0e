/*
 * Singleton Kotlin function reference of arity one that maps a TaskView to its retry event stream;
 * TaskPresenter wraps INSTANCE in FunctionAdapter and switches each retry event to the subtask
 * loading stream.
 */
package ru.norletec.presentation.task;

final class RetryIntent extends kotlin.jvm.internal.FunctionReference implements kotlin.jvm.functions.Function1 {
    public static final RetryIntent INSTANCE;

    @Override
    public Object invoke(Object p1) {
        // Casting to TaskView throws ClassCastException for any other view type.
        return invoke((TaskView) p1);
    }

    public final io.reactivex.Observable<kotlin.Unit> invoke(TaskView p1) {
        kotlin.q.d.h_2.b(p1, "p1");
        return p1.retryIntent();
    }

    RetryIntent() {
        super(1);
    }

    @Override
    public final String getName() {
        return "retryIntent";
    }

    @Override
    public final kotlin.reflect.KDeclarationContainer getOwner() {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TaskView.class);
    }

    @Override
    public final String getSignature() {
        return "retryIntent()Lio/reactivex/Observable;";
    }

    static {
        INSTANCE = new RetryIntent();
    }
}
