package ru.norletec.presentation.screen.taskoutput.image;

/**
 * Creates ImageResponseFragment and injects its dependencies
 */
public final class ImageScreenFactory implements toothpick.Factory<ImageResponseFragment> {

    /**
     * Each factory owns its own injector instance.
     */
    private toothpick.MemberInjector<ImageResponseFragment> injector = new ImageScreenInjector();

    @Override
    public ImageResponseFragment createInstance(toothpick.Scope viewContext) {
        // getTargetScope returns the context unchanged, so the injector sees the one passed in here.
        toothpick.Scope prepare = getTargetScope(viewContext);
        // A new fragment is built on every call; nothing is cached.
        ImageResponseFragment imageResponseFragment = new ImageResponseFragment();
        injector.inject(imageResponseFragment, prepare);
        return imageResponseFragment;
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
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
