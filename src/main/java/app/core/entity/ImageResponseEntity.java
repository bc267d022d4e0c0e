/*
 * Gson model of a task result whose model is a list of strings, carried with the task type,
 * favorite id, task key and title. Equality and hashing use all five fields, but only favoriteId
 * and model have getters.
 */
package app.core.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ImageResponseEntity {

    @SerializedName("taskType")
    private String taskType;
    @SerializedName("model")
    private List<String> model;
    @SerializedName("favoriteId")
    private String favoriteId;
    @SerializedName("taskKey")
    private String taskKey;
    @SerializedName("taskTitle")
    private String taskTitle;

    public final String getFavoriteId() {
        return favoriteId;
    }

    public final List<String> getModel() {
        return model;
    }

    /**
     * The model lists compare element by element in order through List.equals. The string fields
     * compare with null matching null.
     */
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ImageResponseEntity) {
                ImageResponseEntity imageResponseEntity = (ImageResponseEntity) other;
                if (Intrinsics.areEqual((Object) taskType,
                        (Object) imageResponseEntity.taskType)
                        && Intrinsics.areEqual(model, imageResponseEntity.model)
                        && Intrinsics.areEqual((Object) favoriteId, (Object) imageResponseEntity.favoriteId)
                        && Intrinsics.areEqual((Object) taskKey, (Object) imageResponseEntity.taskKey)
                        && Intrinsics.areEqual((Object) taskTitle, (Object) imageResponseEntity.taskTitle)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the five fields in declaration order, multiplying by 31 before adding each next
        // hash and using 0 for null. An empty model list contributes 1, the hash of an empty List:
        // with every other field null the result is 31 * 31 * 31 = 29791, against 0 for a null
        // model.
        String str = taskType;
        int i = 31 * (str != null ? str.hashCode() : 0);
        List<String> list = model;
        int i2 = 31 * (i + (list != null ? list.hashCode() : 0));
        String str2 = favoriteId;
        int i3 = 31 * (i2 + (str2 != null ? str2.hashCode() : 0));
        String str3 = taskKey;
        int i4 = 31 * (i3 + (str3 != null ? str3.hashCode() : 0));

        String str4 = taskTitle;
        int hash = i4 + (str4 != null ? str4.hashCode() : 0);
        return hash;
    }

    @Override
    public String toString() {
        return "ImageResponseEntity(taskType=" + taskType + ", model=" + model + ", favoriteId=" + favoriteId + ", taskKey=" + taskKey + ", taskTitle=" + taskTitle + ")";
    }

}
