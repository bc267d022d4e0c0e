package ru.norletec.data.persistence.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import app.model.SolveHistoryModel;

import kotlin.q.d.h_2;

@Entity(tableName = "solve_history")
public final class SolveHistoryEntity {

    /**
     * Integer rather than int so a new, unsaved entity can carry null and let the database pick
     * the key.
     */
    @ColumnInfo(name = "uid")
    @PrimaryKey(autoGenerate = true)
    private final Integer uid;

    @ColumnInfo(name = "task_key")
    private final String taskKey;

    @ColumnInfo(name = "task_title")
    private final String taskTitle;

    @ColumnInfo(name = "input_data")
    private final String inputData;

    /**
     * Used for rows about to be inserted; the null uid makes the insert add a new row instead of
     * replacing one.
     */
    public SolveHistoryEntity(SolveHistoryModel model) {
        this(null, model.getTaskKey(), model.getTaskTitle(), model.getInputData());
    }

    public final String getInputData() {
        return this.inputData;
    }

    public final String getTaskKey() {
        return this.taskKey;
    }

    public final String getTaskTitle() {
        return this.taskTitle;
    }

    public final Integer getUid() {
        return this.uid;
    }

    public final SolveHistoryModel toModel() {
        return new SolveHistoryModel(this.taskKey, this.taskTitle, this.inputData);
    }

    public SolveHistoryEntity(Integer uid, String taskKey, String taskTitle, String inputData) {
        h_2.b(taskKey, "taskKey");
        h_2.b(taskTitle, "taskTitle");
        h_2.b(inputData, "inputData");
        this.uid = uid;
        this.taskKey = taskKey;
        this.taskTitle = taskTitle;
        this.inputData = inputData;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SolveHistoryEntity) {
                SolveHistoryEntity entity = (SolveHistoryEntity) other;
                if (h_2.a(this.uid, entity.uid) && h_2.a((Object) this.taskKey, (Object) entity.taskKey) && h_2.a((Object) this.taskTitle, (Object) entity.taskTitle) && h_2.a((Object) this.inputData, (Object) entity.inputData)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Integer num = this.uid;
        String str = this.taskKey;
        String str2 = this.taskTitle;
        String str3 = this.inputData;
        // Combines the fields in order with the usual multiplier of 31 and uses 0 for a null
        // field, matching equals, which compares the same four fields.
        return ((((((num != null ? num.hashCode() : 0) * 31) + (str != null ? str.hashCode() : 0)) * 31) + (str2 != null ? str2.hashCode() : 0)) * 31) + (str3 != null ? str3.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "SolveHistoryEntity(uid=" + this.uid + ", taskKey=" + this.taskKey + ", taskTitle=" + this.taskTitle + ", inputData=" + this.inputData + ")";
    }
}
