/*
 * Gson model of a task result whose model is a single string, carried with the task type, favorite
 * id, task key and title. All five fields drive equals, hashCode and toString, and only favoriteId
 * and model have getters.
 */
package app.core.entity;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class PdfResponseEntity {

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

    /**
     * Fields compare pairwise with Intrinsics.areEqual, so null equals null but never equals a
     * non-null string.
     */
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PdfResponseEntity) {
                PdfResponseEntity pdfResponseEntity = (PdfResponseEntity) other;
                if (Intrinsics.areEqual((Object) taskType,
                        (Object) pdfResponseEntity.taskType)
                        && Intrinsics.areEqual((Object) model, (Object) pdfResponseEntity.model)
                        && Intrinsics.areEqual((Object) favoriteId, (Object) pdfResponseEntity.favoriteId)
                        && Intrinsics.areEqual((Object) taskKey, (Object) pdfResponseEntity.taskKey)
                        && Intrinsics.areEqual((Object) taskTitle, (Object) pdfResponseEntity.taskTitle)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds taskType, model, favoriteId, taskKey and taskTitle in that order, multiplying by
        // 31 before each add and using 0 for null. Example with only favoriteId set to "b":
        // hash("b") is 98, multiplied by 31 twice gives 94178.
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

    @Override
    public String toString() {
        return "PdfResponseEntity(taskType=" + taskType + ", model=" + model + ", favoriteId=" + favoriteId + ", taskKey=" + taskKey + ", taskTitle=" + taskTitle + ")";
    }

}
