package ru.norletec.presentation.screen.taskoutput.pdf;

import kotlin.m;
import kotlin.q.c.p;
import kotlin.q.d.h_2;

/**
 * Render of {@link PdfResponsePresenter}
 */
final class PdfRenderFunction extends kotlin.q.d.g_2 implements p<PdfResponseView, PdfResponseViewState, m> {
    /**
     * A single stateless instance that passes each state to the view's render and returns m.a; the
     * presenter wraps it in PdfRenderConsumer.
     */
    public static final PdfRenderFunction INSTANCE = new PdfRenderFunction();

    @Override
    public final String e() {
        // e and h return the name and signature text of the view method this function calls.
        return "render";
    }

    @Override
    public final kotlin.s.c_2 f() {
        return kotlin.q.d.m.a(PdfResponseView.class);
    }

    @Override
    public final String h() {
        return "render(Lru/norletec/presentation/screen/taskoutput/pdfview/PdfResponseViewState;)V";
    }

    @Override
    public m a(PdfResponseView p1, PdfResponseViewState p2) {
        render(p1, p2);
        return m.a;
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
