/*
 * Builds a PdfResponseFragment with its no-argument constructor, then has PdfScreenInjector fill
 * its fields from the caller's toothpick scope. A fragment returned by createInstance therefore
 * already carries its dependencies.
 */
package ru.norletec.presentation.screen.taskoutput.pdf;

/**
 * Creates {@link PdfResponseFragment} and injects its dependencies
 */
public final class PdfScreenFactory implements toothpick.Factory<PdfResponseFragment> {

    private toothpick.MemberInjector<PdfResponseFragment> injector = new PdfScreenInjector();

    @Override
    public PdfResponseFragment createInstance(toothpick.Scope viewContext) {
        // getTargetScope returns the context unchanged, so the injector receives the caller's context.
        toothpick.Scope prepare = getTargetScope(viewContext);
        PdfResponseFragment pdfResponseFragment = new PdfResponseFragment();
        injector.inject(pdfResponseFragment, prepare);
        return pdfResponseFragment;
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        // Both annotation checks return false, so the fragment is not bound to a scope, and each
        // createInstance call builds a new one.
        return false;
    }

    @Override
    public toothpick.Scope getTargetScope(toothpick.Scope viewContext) {
        return viewContext;
    }

    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }
}
