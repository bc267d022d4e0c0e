/*
 * Toothpick factory that builds a new TokenStore from the scope's Context on every createInstance
 * call. It reports no scope or singleton annotation, and returns the passed scope as its target
 * scope.
 */
package app.data;

import android.content.Context;

import toothpick.Factory;
import toothpick.Scope;

public final class TokenStoreProvider implements Factory<TokenStore> {

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    @Override
    public TokenStore createInstance(Scope scope) {
        getTargetScope(scope);
        Context instance = scope.getInstance(Context.class);
        return new TokenStore(instance);
    }

    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }
}
