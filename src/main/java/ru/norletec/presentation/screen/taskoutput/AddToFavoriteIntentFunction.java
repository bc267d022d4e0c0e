/*
 * Wraps TaskOutputView.addToFavoriteIntent as a one-argument Kotlin function object, so
 * ViewIntentAdapter can give the presenter the view's add-to-favorite click stream. The shared
 * instance holds no state. invoke(Object) casts its argument to TaskOutputView, so any other
 * argument fails with ClassCastException. getName, getOwner and getSignature only describe the
 * referenced method for Kotlin reflection.
 */
package ru.norletec.presentation.screen.taskoutput;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KDeclarationContainer;

final class AddToFavoriteIntentFunction extends kotlin.jvm.internal.FunctionReference implements Function1 {
    public static final AddToFavoriteIntentFunction instance = new AddToFavoriteIntentFunction();

    @Override
    public Object invoke(Object p1) {
        return invoke((TaskOutputView) p1);
    }

    public final Observable<kotlin.Unit> invoke(TaskOutputView p1) {
        return p1.addToFavoriteIntent();
    }

    AddToFavoriteIntentFunction() {
        // Arity 1 matches the single view argument that invoke takes.
        super(1);
    }

    @Override
    public final String getName() {
        return "addToFavoriteIntent";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TaskOutputView.class);
    }

    @Override
    public final String getSignature() {
        return "addToFavoriteIntent()Lio/reactivex/Observable;";
    }
}
