/*
 * Gson model of a task result whose model is a single string, carried with the task type, favorite
 * id, task key and task title. All five fields take part in equals and hashCode, and every field
 * except taskType has a getter.
 */
package app.core.entity;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class HtmlResponseEntity {

    @SerializedName("taskType")
    private String taskType;
    @SerializedName("model")
    private String model;
    @SerializedName("favoriteId")
    private String favoriteId;
    @SerializedName("taskKey")
    private String taskKey;
    @SerializedName("taskTitle")
    private String taskTitle;

    public final String getFavoriteId() {
        return favoriteId;
    }

    public final String getModel() {
        return model;
    }

    public final String getTaskKey() {
        return taskKey;
    }

    public final String getTaskTitle() {
        return taskTitle;
    }

    /**
     * Equal only when all five strings match pairwise, with null matching null; two results that
     * differ only in favoriteId are unequal.
     */
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof HtmlResponseEntity) {
                HtmlResponseEntity htmlResponseEntity = (HtmlResponseEntity) other;
                if (Intrinsics.areEqual((Object) taskType,
                        (Object) htmlResponseEntity.taskType)
                        && Intrinsics.areEqual((Object) model, (Object) htmlResponseEntity.model)
                        && Intrinsics.areEqual((Object) favoriteId, (Object) htmlResponseEntity.favoriteId)
                        && Intrinsics.areEqual((Object) taskKey, (Object) htmlResponseEntity.taskKey)
                        && Intrinsics.areEqual((Object) taskTitle, (Object) htmlResponseEntity.taskTitle)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running value by 31 and adds the next field's hash, or 0 for
        // null, in declaration order. With only taskTitle set to "a" and the other fields null,
        // the result is 97, the hash of "a".
        String str = taskType;
        int i = 31 * (str != null ? str.hashCode() : 0);
        String str2 = model;
        int i2 = 31 * (i + (str2 != null ? str2.hashCode() : 0));
        String str3 = favoriteId;
        int i3 = 31 * (i2 + (str3 != null ? str3.hashCode() : 0));
        String str4 = taskKey;
        int i4 = 31 * (i3 + (str4 != null ? str4.hashCode() : 0));

        String str5 = taskTitle;
        int hash = i4 + (str5 != null ? str5.hashCode() : 0);
        return hash;
    }

    /**
     * Prints every field, including taskType, which has no getter.
     */
    @Override
    public String toString() {
        return "HtmlResponseEntity(taskType=" + taskType + ", model=" + model + ", favoriteId=" + favoriteId + ", taskKey=" + taskKey + ", taskTitle=" + taskTitle + ")";
    }

}
