/*
 * Gson model pairing a favorite's guid with the TaskEntity it holds, with value equality over both
 * fields.
 */
package app.core.entity;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class FavoriteEntity {

    @SerializedName("guid")
    private String guid;
    @SerializedName("taskEntity")
    private TaskEntity taskEntity;

    public final String getGuid() {
        return guid;
    }

    public final TaskEntity getTaskEntity() {
        return taskEntity;
    }

    /**
     * The tasks are compared with TaskEntity's own equals, so two favorites with the same guid but
     * different task contents are unequal.
     */
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof FavoriteEntity) {
                FavoriteEntity favoriteEntity = (FavoriteEntity) other;
                if (Intrinsics.areEqual((Object) guid, (Object) favoriteEntity.guid)
                        && Intrinsics.areEqual(taskEntity,
                        favoriteEntity.taskEntity)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is 31 * hash(guid) + hash(taskEntity), with null as 0; a null guid and a null
        // task give 0.
        String str = guid;
        int i = 31 * (str != null ? str.hashCode() : 0);
        TaskEntity taskEntity2 = taskEntity;

        int hash = i + (taskEntity2 != null ? taskEntity2.hashCode() : 0);
        return hash;
    }

    @Override
    public String toString() {
        return "FavoriteEntity(guid=" + guid + ", taskEntity=" + taskEntity + ")";
    }

}
