/*
 * Keeps a token string in a private SharedPreferences file whose name comes from a string
 * resource. getToken reads the token through getPreferences; if none is stored, it creates a
 * random UUID and persists it through saveToken. Later calls then return the same value until the
 * preferences are cleared.
 */
package app.data;

import android.content.Context;
import android.content.SharedPreferences;

import app.repository.TokenRepository;
import app.inject.ResourceIds;

import java.util.UUID;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TokenStore implements TokenRepository {

    private final Context context;

    /**
     * Name of the SharedPreferences file, read once from a string resource in the constructor.
     */
    private String preferenceName;

    static {
        new Marker(null);
    }

    public TokenStore(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.context = context;
        String string = context.getString(ResourceIds.token_preference);
        Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(R.string.token_preference)");
        this.preferenceName = string;
    }

    /**
     * A stored value is returned as is. Only a missing key triggers generating and saving a new
     * token.
     */
    @Override
    public String getToken() {
        String str;
        SharedPreferences preferences = getPreferences();
        String string = preferences.getString("token", null);
        if (string == null) {
            // No stored token yet: generate one and persist it
            String uuid = UUID.randomUUID().toString();
            str = uuid;
            Intrinsics.checkExpressionValueIsNotNull(str, "token!!");
            saveToken(str);
        } else {
            str = string;
        }
        return str;
    }

    private final void saveToken(String str) {
        SharedPreferences preferences = getPreferences();
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString("token", str);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a second getToken straight after this one already sees the token.
        edit.apply();
    }

    private final SharedPreferences getPreferences() {
        // Mode 0 is Context.MODE_PRIVATE, so the file is private to this app.
        return this.context.getSharedPreferences(this.preferenceName, 0);
    }

    public static final class Marker {
        private Marker() {
        }

        public Marker(DefaultConstructorMarker marker) {
            this();
        }
    }
}
