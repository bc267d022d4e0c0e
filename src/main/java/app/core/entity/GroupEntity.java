/*
 * Gson model of a titled group of tasks with a key, a title and a task list, compared and hashed
 * over all three. Only the title and the tasks have getters.
 */
package app.core.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class GroupEntity {

    @SerializedName("groupKey")
    private String groupKey;
    @SerializedName("title")
    private String title;
    @SerializedName("tasks")
    private List<TaskEntity> tasks;

    /**
     * Returns the stored list itself, so a caller that modifies a mutable list also changes this
     * entity's equality and hash.
     */
    public final List<TaskEntity> getTasks() {
        return tasks;
    }

    public final String getTitle() {
        return title;
    }

    /**
     * The task lists compare through List.equals, which needs the same elements in the same order.
     */
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof GroupEntity) {
                GroupEntity groupEntity = (GroupEntity) other;
                if (Intrinsics.areEqual((Object) groupKey, (Object) groupEntity.groupKey)
                        && Intrinsics.areEqual((Object) title, (Object) groupEntity.title)
                        && Intrinsics.areEqual(tasks,
                        groupEntity.tasks)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is (31 * hash(groupKey) + hash(title)) * 31 + hash(tasks), with null counting
        // as 0.
        String str = groupKey;
        int i = 31 * (str != null ? str.hashCode() : 0);
        String str2 = title;
        int i2 = 31 * (i + (str2 != null ? str2.hashCode() : 0));

        List<TaskEntity> list = tasks;
        int hash = i2 + (list != null ? list.hashCode() : 0);
        return hash;
    }

    @Override
    public String toString() {
        return "GroupEntity(groupKey=" + groupKey + ", title=" + title + ", tasks=" + tasks + ")";
    }

}
