/*
 * Immutable value holding one solved task's key, title and input text;
 * HistoryRepository.saveHistory takes it, while getHistories and the HistoryFetched and
 * CompoundHistoryFavorite states carry lists of it. Two instances are equal only when all three
 * strings match, and hashCode folds the same three fields, so equal entries hash alike in sets or
 * list comparisons.
 */
package app.model;

import kotlin.q.d.h_2;

public final class SolveHistoryModel {

    private final String taskKey;
    private final String taskTitle;
    private final String inputData;

    public SolveHistoryModel(String taskKey, String taskTitle, String inputData) {
        h_2.b(taskKey, "taskKey");
        h_2.b(taskTitle, "taskTitle");
        h_2.b(inputData, "inputData");
        this.taskKey = taskKey;
        this.taskTitle = taskTitle;
        this.inputData = inputData;
    }

    public final String getInputData() {
        return inputData;
    }

    public final String getTaskKey() {
        return taskKey;
    }

    public final String getTaskTitle() {
        return taskTitle;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o instanceof SolveHistoryModel) {
            final SolveHistoryModel that = (SolveHistoryModel) o;
            return h_2.a((Object) taskKey, (Object) that.taskKey) &&
                    h_2.a((Object) taskTitle, (Object) that.taskTitle) &&
                    h_2.a((Object) inputData, (Object) that.inputData);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31, and a null field adds 0; keep
        // this order in step with equals so equal models keep equal hashes.
        int result = taskKey != null ? taskKey.hashCode() : 0;
        result = 31 * result + (taskTitle != null ? taskTitle.hashCode() : 0);
        result = 31 * result + (inputData != null ? inputData.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SolveHistoryModel(taskKey=" + taskKey + ", taskTitle=" + taskTitle + ", inputData=" + inputData + ")";
    }

}
