/*
 * Kotlin function-reference object for TaskInputView::firstLoadIntent, which takes a view and
 * returns that view's first-load Observable of Unit. The untyped invoke casts its argument and
 * delegates to the typed overload, which rejects a null view. getName, getOwner and getSignature
 * give the reflective name, owning class and JVM descriptor. The static initializer creates the
 * single shared INSTANCE.
 */
package ru.norletec.presentation.screen.taskinput;

import io.reactivex.Observable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

final class FirstLoadIntentFunction extends FunctionReference implements Function1 {
    @Override
    public Object invoke(Object p1) {
        return invoke((TaskInputView) p1);
    }

    public final Observable<Unit> invoke(TaskInputView p1) {
        Intrinsics.checkParameterIsNotNull(p1, "p1");
        return p1.firstLoadIntent();
    }

    FirstLoadIntentFunction() {
        // Arity 1 matches the one view parameter the typed invoke takes.
        super(1);
    }

    public final String getName() {
        return "firstLoadIntent";
    }

    public final KClass getOwner() {
        return Reflection.getOrCreateKotlinClass(TaskInputView.class);
    }

    public final String getSignature() {
        return "firstLoadIntent()Lio/reactivex/Observable;";
    }

    public static final FirstLoadIntentFunction INSTANCE;

    static {
        FirstLoadIntentFunction firstLoadIntentFunction = new FirstLoadIntentFunction();
        INSTANCE = firstLoadIntentFunction;
    }
}
