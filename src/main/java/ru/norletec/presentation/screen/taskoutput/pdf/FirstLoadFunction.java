/*
 * Stateless Kotlin function reference to PdfResponseView.firstLoadIntent. invoke casts its
 * argument to the view and returns its first-load stream. The presenter switch-maps that stream
 * onto the pdf URL fetch.
 */
package ru.norletec.presentation.screen.taskoutput.pdf;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function1;
import kotlin.q.d.h_2;

/**
 * Part of the intent logic of {@link PdfResponsePresenter}
 */
final class FirstLoadFunction extends kotlin.jvm.internal.FunctionReference implements Function1 {
    /**
     * One shared instance, used by the presenter's bindIntents.
     */
    public static final FirstLoadFunction INSTANCE = new FirstLoadFunction();

    /**
     * The getName and getSignature strings name and describe the view method called below.
     */
    @Override
    public final String getName() {
        return "firstLoadIntent";
    }

    @Override
    public final kotlin.reflect.KDeclarationContainer getOwner() {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PdfResponseView.class);
    }

    @Override
    public final String getSignature() {
        return "firstLoadIntent()Lio/reactivex/Observable;";
    }

    @Override
    public Object invoke(Object p1) {
        // Throws ClassCastException if the argument is not a PdfResponseView.
        return invoke((PdfResponseView) p1);
    }

    public final Observable<kotlin.Unit> invoke(PdfResponseView p1) {
        h_2.b(p1, "p1");
        return p1.firstLoadIntent();
    }

    FirstLoadFunction() {
        // Arity 1 with no bound receiver, so the view arrives as the argument.
        super(1);
    }
}
