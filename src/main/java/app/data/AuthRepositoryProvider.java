package app.data;

import app.inject.NorleTecApi;

import k.a_2;
import k.f_2;

public final class AuthRepositoryProvider implements a_2<AuthRepository> {

    @Override
    public boolean a() {
        return false;
    }

    /**
     * Each call returns a new AuthRepository built from the NorleTecApi taken from the scope.
     * Nothing is cached.
     */
    @Override
    public AuthRepository a(f_2 scope) {
        b(scope);
        NorleTecApi instance = scope.a(NorleTecApi.class);
        return new AuthRepository(instance);
    }

    @Override
    public boolean b() {
        return false;
    }

    @Override
    public f_2 b(f_2 scope) {
        return scope;
    }

}
