/*
 * Immutable snapshot of the task screen: a loading flag, an optional load error and the task list.
 * TaskPresenter builds new states through the masked constructor and copy rather than changing
 * fields, and relies on equals to drop repeated states.
 */
package ru.norletec.presentation.task;

import java.util.List;

import app.core.entity.TaskEntity;

public final class TaskViewState {
    private final boolean loading;
    private final Throwable loadingException;
    private final List<TaskEntity> tasks;


    public final boolean isLoading() {
        return loading;
    }

    public final Throwable getLoadingException() {
        return loadingException;
    }

    /**
     * The screen's name for the load error; the same value as getLoadingException.
     */
    public final Throwable getError() {
        return loadingException;
    }

    public final List<TaskEntity> getTasks() {
        return tasks;
    }

    public TaskViewState(boolean loading, Throwable loadingException, List<TaskEntity> tasks) {
        super();
        kotlin.q.d.h_2.b(tasks, "tasks");
        this.loading = loading;
        this.loadingException = loadingException;
        this.tasks = tasks;
    }


    // Bits set in mask select the default value of the matching parameter.
    public TaskViewState(boolean loading, Throwable loadingException, List tasks, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // Example: mask 6, as in TaskPresenter's initial state, gives loading as passed, error
        // null and an empty task list; bit 1 has no effect here.
        this(loading, (mask & 2) != 0 ? null : loadingException, (mask & 4) != 0 ? kotlin.collections.CollectionsKt.emptyList() : tasks);
    }

    // Bits set in mask keep the current value of the matching field.
    public static TaskViewState copy(TaskViewState state, boolean loading, Throwable loadingException, List tasks, int mask, Object marker) {
        // Example: copy(state, false, e, null, 4, null) keeps state's tasks and sets loading false
        // and the error to e.
        return state.copy((mask & 1) != 0 ? state.loading : loading, (mask & 2) != 0 ? state.loadingException : loadingException, (mask & 4) != 0 ? state.tasks : tasks);
    }


    public final TaskViewState copy(boolean loading, Throwable loadingException, List<TaskEntity> tasks) {
        kotlin.q.d.h_2.b(tasks, "tasks");
        return new TaskViewState(loading, loadingException, tasks);
    }


    /**
     * Identity short-circuits to true; otherwise the other object must be a TaskViewState with the
     * same loading flag whose error and tasks both pass the pairwise check.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TaskViewState) {
                TaskViewState state = (TaskViewState) other;
                if (this.loading == state.loading && kotlin.q.d.h_2.a(this.loadingException, state.loadingException) && kotlin.q.d.h_2.a(this.tasks, state.tasks)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Combines fields as (loadingBit * 31 + errorHash) * 31 + tasksHash; for loading true, no
     * error and an empty list that is 31 * 31 + 1 = 962.
     */
    public int hashCode() {
        boolean loading = this.loading;
        int loadingHash = loading ? 1 : 0;

        int result = loadingHash * 31;
        Throwable loadingException = this.loadingException;
        int withException = (result + (loadingException != null ? loadingException.hashCode() : 0)) * 31;
        List tasks = this.tasks;
        return withException + (tasks != null ? tasks.hashCode() : 0);
    }

    public String toString() {
        return "TaskViewState(loading=" + this.loading + ", loadingException=" + this.loadingException + ", tasks=" + this.tasks + ")";
    }
}
