/*
 * Gson-mapped authorization result holding an auth token and a first-time flag, with value-based
 * equals, hashCode and toString. Only the flag has a getter.
 */
package app.core.entity;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class AuthorizeEntity {

    @SerializedName("authToken")
    private String authToken;
    @SerializedName("firstTime")
    private boolean firstTime;

    public final boolean getFirstTime() {
        return firstTime;
    }

    /**
     * Equal when the tokens match, with null matching null through Intrinsics.areEqual, and the
     * flags match.
     */
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof AuthorizeEntity) {
                AuthorizeEntity authorizeEntity = (AuthorizeEntity) other;
                if (Intrinsics.areEqual((Object) authToken, (Object) authorizeEntity.authToken)
                        && firstTime == authorizeEntity.firstTime) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String token = authToken;
        // The token hash times 31, plus 1 or 0 for the flag. A null token with firstTime true
        // gives 0 * 31 + 1 = 1.
        int hash = ((token != null ? token.hashCode() : 0) * 31)
                + (firstTime ? 1 : 0);
        return hash;
    }

    @Override
    public String toString() {
        return "AuthorizeEntity(authToken=" + authToken + ", isFirstTime=" + firstTime + ")";
    }

}
