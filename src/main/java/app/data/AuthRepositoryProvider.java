package app.data;

import app.inject.NorleTecApi;

import toothpick.Factory;
import toothpick.Scope;

public final class AuthRepositoryProvider implements Factory<AuthRepository> {

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    /**
     * Each call returns a new AuthRepository built from the NorleTecApi taken from the scope.
     * Nothing is cached.
     */
    @Override
    public AuthRepository createInstance(Scope scope) {
        getTargetScope(scope);
        NorleTecApi instance = scope.getInstance(NorleTecApi.class);
        return new AuthRepository(instance);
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
