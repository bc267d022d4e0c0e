/*
 * Stand-in for Cicerone 5 (ru.terrakok.cicerone), which no registry here serves, written for this
 * project from the app's callers: one router and the holder its navigator is set on.
 */
package ru.terrakok.cicerone;

public final class Cicerone<T extends BaseRouter> {
    private final T router;

    private Cicerone(T router) {
        this.router = router;
    }

    /**
     * Cicerone also offers create(T) for a custom router.
     */
    public static Cicerone<Router> create() {
        return new Cicerone<>(new Router());
    }

    public NavigatorHolder getNavigatorHolder() {
        return router.commandBuffer;
    }

    public T getRouter() {
        return router;
    }
}
