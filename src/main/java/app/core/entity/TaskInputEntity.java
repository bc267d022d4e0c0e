/*
 * Gson wrapper around a single body string, with equality and hashing on that string alone.
 */
package app.core.entity;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class TaskInputEntity {

    @SerializedName("body")
    private String body;

    public final String getBody() {
        return body;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TaskInputEntity) {
                TaskInputEntity taskInputEntity = (TaskInputEntity) other;
                if (Intrinsics.areEqual((Object) body, (Object) taskInputEntity.body)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * The hash is body.hashCode(), or 0 when body is null, so a body of "a" hashes to 97.
     */
    @Override
    public int hashCode() {
        String str = body;

        int hash = str != null ? str.hashCode() : 0;
        return hash;
    }

    @Override
    public String toString() {
        return "TaskInputEntity(body=" + body + ")";
    }

}
