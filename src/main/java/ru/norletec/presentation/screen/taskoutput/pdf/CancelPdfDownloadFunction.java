/*
 * Stateless Kotlin function reference to PdfResponseView.cancelPdfDownloadIntent. invoke casts its
 * argument to the view and returns the view's cancel stream. PdfResponsePresenter wraps it in
 * PdfIntentMapper and uses that stream to stop running downloads.
 */
package ru.norletec.presentation.screen.taskoutput.pdf;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function1;
import kotlin.q.d.h_2;

/**
 * Part of the intent logic of {@link PdfResponsePresenter}
 */
final class CancelPdfDownloadFunction extends kotlin.jvm.internal.FunctionReference implements Function1 {
    /**
     * One shared instance, used by the presenter's bindIntents.
     */
    public static final CancelPdfDownloadFunction INSTANCE = new CancelPdfDownloadFunction();

    /**
     * The getName and getSignature strings name and describe the view method called in invoke.
     */
    @Override
    public final String getName() {
        return "cancelPdfDownloadIntent";
    }

    @Override
    public final kotlin.reflect.KDeclarationContainer getOwner() {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PdfResponseView.class);
    }

    @Override
    public final String getSignature() {
        return "cancelPdfDownloadIntent()Lio/reactivex/Observable;";
    }

    @Override
    public Object invoke(Object p1) {
        // Throws ClassCastException if the argument is not a PdfResponseView.
        return invoke((PdfResponseView) p1);
    }

    public final Observable<kotlin.Unit> invoke(PdfResponseView p1) {
        h_2.b(p1, "p1");
        return p1.cancelPdfDownloadIntent();
    }

    CancelPdfDownloadFunction() {
        // Arity 1 with no bound receiver, so the view arrives as the argument.
        super(1);
    }
}
