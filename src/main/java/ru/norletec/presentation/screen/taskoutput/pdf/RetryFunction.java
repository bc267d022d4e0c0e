/*
 * Stateless Kotlin function reference to PdfResponseView.retryIntent. invoke casts its argument to
 * the view and returns its retry stream. The presenter switch-maps that stream onto the same fetch
 * used for first load.
 */
package ru.norletec.presentation.screen.taskoutput.pdf;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function1;
import kotlin.q.d.h_2;

/**
 * Part of the intent logic of {@link PdfResponsePresenter}
 */
final class RetryFunction extends kotlin.jvm.internal.FunctionReference implements Function1 {
    /**
     * One shared instance, used by the presenter's bindIntents.
     */
    public static final RetryFunction INSTANCE = new RetryFunction();

    /**
     * The getName and getSignature strings name and describe the view method called below.
     */
    @Override
    public final String getName() {
        return "retryIntent";
    }

    @Override
    public final kotlin.reflect.KDeclarationContainer getOwner() {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PdfResponseView.class);
    }

    @Override
    public final String getSignature() {
        return "retryIntent()Lio/reactivex/Observable;";
    }

    @Override
    public Object invoke(Object p1) {
        // Throws ClassCastException if the argument is not a PdfResponseView.
        return invoke((PdfResponseView) p1);
    }

    public final Observable<kotlin.Unit> invoke(PdfResponseView p1) {
        h_2.b(p1, "p1");
        return p1.retryIntent();
    }

    RetryFunction() {
        // Arity 1 with no bound receiver, so the view arrives as the argument.
        super(1);
    }
}
