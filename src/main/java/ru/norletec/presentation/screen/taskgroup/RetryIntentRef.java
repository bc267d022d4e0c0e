/*
 * Singleton function reference to TaskGroupView.retryIntent, built like FirstLoadIntentRef. Its
 * invoke casts the argument to the view, rejects null and returns the view's retry stream, and the
 * accessors report name, owner and signature for Kotlin reflection. The presenter binds it through
 * IntentFunction.
 */
package ru.norletec.presentation.screen.taskgroup;

import io.reactivex.Observable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class RetryIntentRef extends FunctionReference implements Function1 {
    public static final RetryIntentRef INSTANCE = new RetryIntentRef();

    RetryIntentRef() {
        // Arity 1 counts the receiver view as the only parameter.
        super(1);
    }

    @Override
    public final String getName() {
        return "retryIntent";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(TaskGroupView.class);
    }

    @Override
    public final String getSignature() {
        return "retryIntent()Lio/reactivex/Observable;";
    }

    @Override
    public Object invoke(Object view) {
        return invoke((TaskGroupView) view);
    }

    public final Observable<Unit> invoke(TaskGroupView view) {
        Intrinsics.checkParameterIsNotNull(view, "p1");
        return view.retryIntent();
    }
}
