package app.data;

import android.content.Context;

import k.a_2;
import k.f_2;

public final class TokenStoreProvider implements a_2<TokenStore> {

    @Override
    public boolean a() {
        return false;
    }

    @Override
    public TokenStore a(f_2 scope) {
        b(scope);
        Context instance = scope.a(Context.class);
        return new TokenStore(instance);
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
