package ru.norletec.presentation.screen.taskoutput.pdf;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.q.d.h_2;

/**
 * Render of {@link PdfResponsePresenter}
 */
final class PdfRenderFunction extends kotlin.jvm.internal.FunctionReference implements Function2 {
    /**
     * A single stateless instance that passes each state to the view's render and returns Unit; the
     * presenter wraps it in PdfRenderConsumer.
     */
    public static final PdfRenderFunction INSTANCE = new PdfRenderFunction();

    @Override
    public final String getName() {
        // getName and getSignature give the name and signature text of the view method called.
        return "render";
    }

    @Override
    public final kotlin.reflect.KDeclarationContainer getOwner() {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PdfResponseView.class);
    }

    @Override
    public final String getSignature() {
        return "render(Lru/norletec/presentation/screen/taskoutput/pdfview/PdfResponseViewState;)V";
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return invoke((PdfResponseView) p1, (PdfResponseViewState) p2);
    }

    public Unit invoke(PdfResponseView p1, PdfResponseViewState p2) {
        render(p1, p2);
        return Unit.INSTANCE;
    }

    public final void render(PdfResponseView p1, PdfResponseViewState p2) {
        h_2.b(p1, "p1");
        h_2.b(p2, "p2");
        p1.render(p2);
    }

    PdfRenderFunction() {
        super(2);
    }
}
