/*
 * Generic Gson envelope for API replies, holding a status code, a payload of type T and a message,
 * compared and hashed field by field. Callers read the payload through getResponse; statusCode and
 * message have no getter here.
 */
package app.core.entity;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class BaseResponseEntity<T> {

    @SerializedName("statusCode")
    private int statusCode;
    @SerializedName("response")
    private T response;
    @SerializedName("message")
    private String message;

    public final T getResponse() {
        return response;
    }

    /**
     * Payload equality defers to T's own equals, so list payloads compare element by element in
     * order.
     */
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof BaseResponseEntity) {
                BaseResponseEntity baseResponseEntity = (BaseResponseEntity) other;
                if (statusCode == baseResponseEntity.statusCode
                        && Intrinsics.areEqual(response,
                        baseResponseEntity.response)
                        && Intrinsics.areEqual((Object) message, (Object) baseResponseEntity.message)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is (31 * statusCode + hash(response)) * 31 + hash(message), with null counting
        // as 0. A statusCode of 200 with both other fields null gives 6200 * 31 = 192200.
        int i = 31 * statusCode;

        T t = response;
        int i2 = 31 * (i + (t != null ? t.hashCode() : 0));
        String str = message;
        int hash = i2 + (str != null ? str.hashCode() : 0);
        return hash;
    }

    @Override
    public String toString() {
        return "BaseResponseEntity(statusCode=" + statusCode + ", response=" + response + ", message=" + message + ")";
    }

}
