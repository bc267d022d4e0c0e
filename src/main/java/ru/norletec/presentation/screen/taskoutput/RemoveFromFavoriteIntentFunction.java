/*
 * Wraps TaskOutputView.removeFromFavoriteIntent as a one-argument Kotlin function object, so
 * ViewIntentAdapter can give the presenter the stream of favorite ids the user asks to remove.
 * invoke(Object) casts its argument to TaskOutputView, and the shared instance holds no state.
 * getName, getOwner and getSignature only serve Kotlin reflection.
 */
package ru.norletec.presentation.screen.taskoutput;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KDeclarationContainer;

final class RemoveFromFavoriteIntentFunction extends kotlin.jvm.internal.FunctionReference implements Function1 {
    public static final RemoveFromFavoriteIntentFunction instance = new RemoveFromFavoriteIntentFunction();

    @Override
    public Object invoke(Object p1) {
        return invoke((TaskOutputView) p1);
    }

    public final Observable<String> invoke(TaskOutputView p1) {
        return p1.removeFromFavoriteIntent();
    }

    RemoveFromFavoriteIntentFunction() {
        super(1);
    }

    @Override
    public final String getName() {
        return "removeFromFavoriteIntent";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TaskOutputView.class);
    }

    @Override
    public final String getSignature() {
        return "removeFromFavoriteIntent()Lio/reactivex/Observable;";
    }
}
