/*
 * Gson model of a subject with a key, a name, a logo and its tasks. Every field has a getter, and
 * all four are compared and hashed.
 */
package app.core.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SubjectEntity {

    @SerializedName("subjectKey")
    private String subjectKey;
    @SerializedName("name")
    private String name;
    @SerializedName("logo")
    private String logo;
    @SerializedName("tasks")
    private List<TaskEntity> tasks;

    public final String getLogo() {
        return logo;
    }

    public final String getName() {
        return name;
    }

    public final String getSubjectKey() {
        return subjectKey;
    }

    public final List<TaskEntity> getTasks() {
        return tasks;
    }

    /**
     * All four fields must match, and the task lists compare with List.equals, element by element
     * in order.
     */
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SubjectEntity) {
                SubjectEntity subjectEntity = (SubjectEntity) other;
                if (Intrinsics.areEqual((Object) subjectKey, (Object) subjectEntity.subjectKey)
                        && Intrinsics.areEqual((Object) name, (Object) subjectEntity.name)
                        && Intrinsics.areEqual((Object) logo, (Object) subjectEntity.logo)
                        && Intrinsics.areEqual(tasks,
                        subjectEntity.tasks)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds subjectKey, name, logo and tasks in that order; each step multiplies by 31 and
        // adds the next hash, or 0 for null. A null task list contributes 0, while an empty list
        // contributes 1.
        String str = subjectKey;
        int i = 31 * (str != null ? str.hashCode() : 0);
        String str2 = name;
        int i2 = 31 * (i + (str2 != null ? str2.hashCode() : 0));
        String str3 = logo;
        int i3 = 31 * (i2 + (str3 != null ? str3.hashCode() : 0));

        List<TaskEntity> list = tasks;
        int hash = i3 + (list != null ? list.hashCode() : 0);
        return hash;
    }

    /**
     * The logo field is printed under the label logoUrl.
     */
    @Override
    public String toString() {
        return "SubjectEntity(subjectKey=" + subjectKey + ", name=" + name + ", logoUrl=" + logo + ", tasks=" + tasks + ")";
    }

}
