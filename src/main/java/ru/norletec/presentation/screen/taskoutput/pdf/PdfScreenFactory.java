package ru.norletec.presentation.screen.taskoutput.pdf;

/**
 * Creates {@link PdfResponseFragment} and injects its dependencies
 */
public final class PdfScreenFactory implements k.a_2<PdfResponseFragment> {

    /**
     * Each factory owns its own injector instance.
     */
    private k.e_2<PdfResponseFragment> injector = new PdfScreenInjector();

    @Override
    public PdfResponseFragment a(k.f_2 viewContext) {
        // b returns the context unchanged, so the injector receives the caller's context.
        k.f_2 prepare = b(viewContext);
        // A fresh fragment is built on each call.
        PdfResponseFragment pdfResponseFragment = new PdfResponseFragment();
        injector.a(pdfResponseFragment, prepare);
        return pdfResponseFragment;
    }

    @Override
    public boolean a() {
        return false;
    }

    @Override
    public k.f_2 b(k.f_2 viewContext) {
        return viewContext;
    }

    @Override
    public boolean b() {
        return false;
    }
}
