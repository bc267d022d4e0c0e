/*
 * Stateless Kotlin function reference to PdfResponseView.pdfDownloadIntent. invoke casts its
 * argument to the view and returns its stream of pdf URLs. The presenter starts one download per
 * URL.
 */
package ru.norletec.presentation.screen.taskoutput.pdf;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function1;
import kotlin.q.d.h_2;

/**
 * Part of the intent logic of {@link PdfResponsePresenter}
 */
final class PdfDownloadFunction extends kotlin.jvm.internal.FunctionReference implements Function1 {
    /**
     * One shared instance, used by the presenter's bindIntents.
     */
    public static final PdfDownloadFunction INSTANCE = new PdfDownloadFunction();

    /**
     * The getName and getSignature strings name and describe the view method called below.
     */
    @Override
    public final String getName() {
        return "pdfDownloadIntent";
    }

    @Override
    public final kotlin.reflect.KDeclarationContainer getOwner() {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PdfResponseView.class);
    }

    @Override
    public final String getSignature() {
        return "pdfDownloadIntent()Lio/reactivex/Observable;";
    }

    @Override
    public Object invoke(Object p1) {
        // Throws ClassCastException if the argument is not a PdfResponseView.
        return invoke((PdfResponseView) p1);
    }

    public final Observable<String> invoke(PdfResponseView p1) {
        h_2.b(p1, "p1");
        return p1.pdfDownloadIntent();
    }

    PdfDownloadFunction() {
        // Arity 1 with no bound receiver, so the view arrives as the argument.
        super(1);
    }
}
