package app.core;

import k.e_2;

import java.util.HashMap;

@SuppressWarnings("unchecked")
public final class ScopeRegistry extends toothpick.registries.f.a_2 {

    public ScopeRegistry() {
        new HashMap<>();
    }

    /**
     * Prefers a local injector. A null result defers to b(cls) with the same class.
     */
    @Override
    public <T> e_2<T> a(Class<T> cls) {
        final e_2 localFactory = findLocalFactory(cls);
        return localFactory == null ? b(cls) : localFactory;
    }

    // No injectors are registered locally; lookups always fall through to b(cls)
    private <T> e_2<T> findLocalFactory(Class<T> cls) {
        return null;
    }
}
