/*
 * Immutable snapshot of the task output screen's favorite state: whether init has happened, the
 * current favorite id, and the last add and delete errors. The presenter starts from a default
 * instance and derives each next one through copyWithDefaults, whose mask chooses which fields
 * keep their old values. equals compares all four fields, which lets distinctUntilChanged skip
 * repeated states before they are rendered.
 */
package ru.norletec.presentation.screen.taskoutput;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.q.d.h_2;

public final class TaskOutputViewState {
    private final boolean init;
    private final String favoriteId;
    private final Throwable addToFavoriteError;
    private final Throwable deleteFromFavoriteError;

    public final Throwable getAddToFavoriteError() {
        return this.addToFavoriteError;
    }

    public final Throwable getDeleteFromFavoriteError() {
        return this.deleteFromFavoriteError;
    }

    public final String getFavoriteId() {
        return this.favoriteId;
    }

    public final boolean isInit() {
        return this.init;
    }

    public TaskOutputViewState(boolean init, String favoriteId, Throwable addToFavoriteError, Throwable deleteFromFavoriteError) {
        super();
        this.init = init;
        this.favoriteId = favoriteId;
        this.addToFavoriteError = addToFavoriteError;
        this.deleteFromFavoriteError = deleteFromFavoriteError;
    }

    // Uses the default value of every argument whose bit is set in mask.
    public TaskOutputViewState(boolean init, String favoriteId, Throwable addToFavoriteError, Throwable deleteFromFavoriteError, int mask, DefaultConstructorMarker marker) {
        // Each set bit picks a default: 1 gives init false, 2 gives favoriteId "-1", and 4 and 8
        // give null errors. With mask 15, as the no-argument constructor uses, every passed value
        // is ignored.
        this((mask & 1) != 0 ? false : init, (mask & 2) != 0 ? "-1" : favoriteId, (mask & 4) != 0 ? null : addToFavoriteError, (mask & 8) != 0 ? null : deleteFromFavoriteError);
    }

    public TaskOutputViewState() {
        this(false, (String)null, (Throwable)null, (Throwable)null, 15, (DefaultConstructorMarker)null);
    }

    /**
     * Builds a new instance from exactly the four values given. copyWithDefaults decides those
     * values.
     */
    public final TaskOutputViewState copy(boolean init, String favoriteId, Throwable addToFavoriteError, Throwable deleteFromFavoriteError) {
        return new TaskOutputViewState(init, favoriteId, addToFavoriteError, deleteFromFavoriteError);
    }

    // Copies the state, keeping the current value of every field whose bit is set in mask.
    public static TaskOutputViewState copyWithDefaults(TaskOutputViewState state, boolean init, String favoriteId, Throwable addToFavoriteError, Throwable deleteFromFavoriteError, int mask, Object marker) {
        // For example, mask 5 with favoriteId "-1" applied to state (true, "7", e1, e2) gives
        // (true, "-1", e1, null). Bits 1 and 4 keep init and the add error, and the other two
        // fields come from the arguments.
        boolean newInit = init;
        if ((mask & 1) != 0) {
            newInit = state.init;
        }

        String newFavoriteId = favoriteId;
        if ((mask & 2) != 0) {
            newFavoriteId = state.favoriteId;
        }

        Throwable newAddError = addToFavoriteError;
        if ((mask & 4) != 0) {
            newAddError = state.addToFavoriteError;
        }

        Throwable newDeleteError = deleteFromFavoriteError;
        if ((mask & 8) != 0) {
            newDeleteError = state.deleteFromFavoriteError;
        }

        return state.copy(newInit, newFavoriteId, newAddError, newDeleteError);
    }

    @Override
    public int hashCode() {
        // Combines the four fields that equals compares, with a multiplier of 31; a null field
        // counts as 0. For example, init true with all other fields null gives 31, then 961, then
        // 29791.
        int result = (this.init ? 1 : 0) * 31;
        String id = this.favoriteId;
        result = (result + (id != null ? id.hashCode() : 0)) * 31;
        Throwable addError = this.addToFavoriteError;
        result = (result + (addError != null ? addError.hashCode() : 0)) * 31;
        Throwable deleteError = this.deleteFromFavoriteError;
        return result + (deleteError != null ? deleteError.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "TaskOutputViewState(init=" + this.init + ", favoriteId=" + this.favoriteId + ", addToFavoriteError=" + this.addToFavoriteError + ", deleteFromFavoriteError=" + this.deleteFromFavoriteError + ")";
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TaskOutputViewState) {
                TaskOutputViewState state = (TaskOutputViewState)other;
                // Two states are equal only when all four fields match, the same fields that
                // hashCode combines.
                if (this.init == state.init && h_2.a((Object) this.favoriteId, (Object) state.favoriteId) && h_2.a(this.addToFavoriteError, state.addToFavoriteError) && h_2.a(this.deleteFromFavoriteError, state.deleteFromFavoriteError)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
