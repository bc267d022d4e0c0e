package ru.norletec.presentation.screen.taskoutput.image;

/**
 * Creates ImageResponseFragment and injects its dependencies
 */
public final class ImageScreenFactory implements k.a_2<ImageResponseFragment> {

    /**
     * Each factory owns its own injector instance.
     */
    private k.e_2<ImageResponseFragment> injector = new ImageScreenInjector();

    @Override
    public ImageResponseFragment a(k.f_2 viewContext) {
        // b returns the context unchanged, so the injector sees the same context passed in here.
        k.f_2 prepare = b(viewContext);
        // A new fragment is built on every call; nothing is cached.
        ImageResponseFragment imageResponseFragment = new ImageResponseFragment();
        injector.a(imageResponseFragment, prepare);
        return imageResponseFragment;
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
