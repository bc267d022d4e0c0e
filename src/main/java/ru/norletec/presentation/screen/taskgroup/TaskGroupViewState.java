/*
 * Immutable screen state made of a loading flag, the last fetch error or null, and a non-null list
 * of task groups. Changes produce new instances through copy. equals and hashCode cover all three
 * fields, which lets distinctUntilChanged in the presenter drop repeated states.
 */
package ru.norletec.presentation.screen.taskgroup;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.core.entity.GroupEntity;

/**
 * State rendered by {@link TaskGroupView}.
 */
public final class TaskGroupViewState {
    private final boolean loading;
    private final Throwable loadingException;
    private final List<GroupEntity> taskGroups;

    /**
     * taskGroups must be non-null; the error may be null.
     */
    public TaskGroupViewState(boolean z, Throwable th, List<GroupEntity> list) {
        Intrinsics.checkParameterIsNotNull(list, "taskGroups");
        this.loading = z;
        this.loadingException = th;
        this.taskGroups = list;
    }

    public final boolean isLoading() {
        return this.loading;
    }

    public final Throwable getLoadingException() {
        return this.loadingException;
    }

    public final List<GroupEntity> getTaskGroups() {
        return this.taskGroups;
    }

    /**
     * Defaulting constructor: bit 2 of the mask replaces the error with null and bit 4 replaces
     * the list with an empty one, while the flag is always taken as given. For example, mask 6
     * builds (z, null, empty list).
     */
    public TaskGroupViewState(boolean z, Throwable th, List list, int i, DefaultConstructorMarker marker) {
        this(z, (i & 2) != 0 ? null : th, (i & 4) != 0 ? CollectionsKt.emptyList() : list);
    }

    /**
     * Set bits 1, 2 and 4 of the mask keep this state's own flag, error and groups; clear bits
     * take the passed values. For example, mask 4 with (false, e, null) gives (false, e, the
     * state's groups).
     */
    public static TaskGroupViewState copy$default(TaskGroupViewState state, boolean z, Throwable th, List list, int i, Object obj) {
        if ((i & 1) != 0) {
            z = state.loading;
        }
        if ((i & 2) != 0) {
            th = state.loadingException;
        }
        if ((i & 4) != 0) {
            list = state.taskGroups;
        }
        return state.copy(z, th, list);
    }

    public final TaskGroupViewState copy(boolean z, Throwable th, List<GroupEntity> list) {
        Intrinsics.checkParameterIsNotNull(list, "taskGroups");
        return new TaskGroupViewState(z, th, list);
    }

    @Override
    public String toString() {
        return "TaskGroupViewState(loading=" + this.loading + ", loadingException=" + this.loadingException + ", taskGroups=" + this.taskGroups + ")";
    }

    @Override
    public int hashCode() {
        boolean z = this.loading;
        int i = 0;
        if (z) {
            i = 1;
        }
        // Combines the fields with a multiplier of 31. Loading=true, no error and a list hash h
        // give (1*31+0)*31+h = 961+h.
        int i2 = i * 31;
        Throwable th = this.loadingException;
        int hashCode = (i2 + (th != null ? th.hashCode() : 0)) * 31;
        List<GroupEntity> list = this.taskGroups;
        return hashCode + (list != null ? list.hashCode() : 0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TaskGroupViewState) {
                TaskGroupViewState other = (TaskGroupViewState) obj;
                // Errors are compared with equals, and Throwable uses identity unless a subclass
                // overrides it, so two separate exception objects usually count as different.
                if (!(this.loading == other.loading) || !Intrinsics.areEqual(this.loadingException, other.loadingException) || !Intrinsics.areEqual(this.taskGroups, other.taskGroups)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }
}
