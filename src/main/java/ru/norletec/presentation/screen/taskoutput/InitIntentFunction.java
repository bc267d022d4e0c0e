/*
 * Wraps TaskOutputView.initIntent as a one-argument Kotlin function object, so ViewIntentAdapter
 * can give the presenter the stream of favorite ids the view emits on start. invoke(Object) casts
 * its argument to TaskOutputView. The name, owner and signature methods only describe the
 * referenced method for Kotlin reflection.
 */
package ru.norletec.presentation.screen.taskoutput;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KDeclarationContainer;

final class InitIntentFunction extends kotlin.jvm.internal.FunctionReference implements Function1 {
    public static final InitIntentFunction instance = new InitIntentFunction();

    @Override
    public Object invoke(Object p1) {
        return invoke((TaskOutputView) p1);
    }

    public final Observable<String> invoke(TaskOutputView p1) {
        return p1.initIntent();
    }

    InitIntentFunction() {
        super(1);
    }

    @Override
    public final String getName() {
        return "initIntent";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TaskOutputView.class);
    }

    @Override
    public final String getSignature() {
        return "initIntent()Lio/reactivex/Observable;";
    }
}
