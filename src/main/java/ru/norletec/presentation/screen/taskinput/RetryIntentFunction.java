package ru.norletec.presentation.screen.taskinput;

import io.reactivex.Observable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Kotlin function-reference object for TaskInputView::retryIntent, which takes a view and returns
 * that view's retry Observable of Unit. The untyped invoke casts its argument and delegates to the
 * typed overload, which rejects a null view. getName, getOwner and getSignature report the
 * reflective name, owning class and JVM descriptor. The static initializer creates the one shared
 * INSTANCE.
 */
final class RetryIntentFunction extends FunctionReference implements Function1 {
    @Override
    public Object invoke(Object p1) {
        return invoke((TaskInputView) p1);
    }

    public final Observable<Unit> invoke(TaskInputView p1) {
        Intrinsics.checkParameterIsNotNull(p1, "p1");
        return p1.retryIntent();
    }

    RetryIntentFunction() {
        super(1);
    }

    public final String getName() {
        return "retryIntent";
    }

    public final KClass getOwner() {
        return Reflection.getOrCreateKotlinClass(TaskInputView.class);
    }

    public final String getSignature() {
        return "retryIntent()Lio/reactivex/Observable;";
    }

    public static final RetryIntentFunction INSTANCE;

    static {
        RetryIntentFunction retryIntentFunction = new RetryIntentFunction();
        INSTANCE = retryIntentFunction;
    }
}
