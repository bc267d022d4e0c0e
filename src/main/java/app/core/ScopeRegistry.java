/*
 * Toothpick member-injector registry that holds no injectors of its own and answers every request
 * through its child registries.
 */
package app.core;

import toothpick.MemberInjector;

import java.util.HashMap;

@SuppressWarnings("unchecked")
public final class ScopeRegistry extends toothpick.registries.memberinjector.AbstractMemberInjectorRegistry {

    public ScopeRegistry() {
        new HashMap<>();
    }

    /**
     * findLocalFactory yields null, so the result is whatever the child registries return for cls.
     */
    @Override
    public <T> MemberInjector<T> getMemberInjector(Class<T> cls) {
        final MemberInjector localFactory = findLocalFactory(cls);
        return localFactory == null ? getMemberInjectorInChildrenRegistries(cls) : localFactory;
    }

    // No injectors are registered locally; lookups always fall through to b(cls)
    private <T> MemberInjector<T> findLocalFactory(Class<T> cls) {
        return null;
    }
}
