/*
 * Snapshot of the notepad screen with final fields: both lists, the loading flag and the outcome
 * of the load, remove-favorite and clear-history actions. New states come from copy, which builds
 * a new object with chosen fields replaced. Equality, hashing and text cover all nine fields, so
 * two states with the same values compare equal. The two list fields are checked for null on
 * construction, while the three Throwable fields may be null to mean no error.
 */
package ru.norletec.presentation.notepad;

import java.util.List;

import app.core.entity.FavoriteEntity;
import app.model.SolveHistoryModel;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/***
 * MVI view states model для представления списка Избранного и списка Истории Решений,
 * регистрация ошибок загрузки
 */
public final class NotepadViewState {
    /**
     * True while data is being loaded; the no-argument constructor starts with it set.
     */
    private final boolean loading;
    private final List<SolveHistoryModel> historyList;
    private final List<FavoriteEntity> favoriteList ;
    private final Throwable error;
    private final boolean removeFavoriteLoading;
    private final boolean removeFavoriteComplete;
    private final Throwable removeFavoriteError;
    private final boolean clearHistoryComplete;
    private final Throwable clearHistoryError;

    public final boolean getClearHistoryComplete() {
        return clearHistoryComplete;
    }

    public final Throwable getClearHistoryError() {
        return clearHistoryError;
    }

    public final Throwable getError() {
        return error;
    }

    public final List<FavoriteEntity> getFavoriteList() {
        return favoriteList;
    }

    public final List<SolveHistoryModel> getHistoryList() {
        return historyList;
    }

    public final boolean getLoading() {
        return loading;
    }

    public final boolean getRemoveFavoriteComplete() {
        return removeFavoriteComplete;
    }

    public final Throwable  getRemoveFavoriteError() {
        return removeFavoriteError;
    }

    public final boolean getRemoveFavoriteLoading() {
        return removeFavoriteLoading;
    }

    /***
     * @param loading признак загрузки
     * @param historyList список Истории Решений
     * @param favoriteList список Избранного
     * @param error ошибка загрузки
     * @param removeFavoriteLoading признак удаления строки из Избранного
     * @param removeFavoriteComplete признак завершения удаления из Избранного
     * @param removeFavoriteError ошибка удаления из Избранного
     * @param clearHistoryComplete признак очистки истории
     * @param clearHistoryError ошибка очистки истории
     */
    public NotepadViewState(boolean loading, List<SolveHistoryModel> historyList, List<FavoriteEntity> favoriteList, Throwable error, boolean removeFavoriteLoading, boolean removeFavoriteComplete, Throwable removeFavoriteError, boolean clearHistoryComplete, Throwable clearHistoryError) {
        // Both lists must be non-null; Kotlin's check throws on null, so an empty state must pass
        // empty lists instead.
        Intrinsics.checkParameterIsNotNull(historyList, "historyList");
        Intrinsics.checkParameterIsNotNull(favoriteList, "favoriteList");
        this.loading = loading;
        this.historyList = historyList;
        this.favoriteList = favoriteList;
        this.error = error;
        this.removeFavoriteLoading = removeFavoriteLoading;
        this.removeFavoriteComplete = removeFavoriteComplete;
        this.removeFavoriteError = removeFavoriteError;
        this.clearHistoryComplete = clearHistoryComplete;
        this.clearHistoryError = clearHistoryError;
    }

    /**
     * Default-argument constructor: each set bit of mask replaces the matching argument with its
     * default, in parameter order from bit 1 to bit 256. For example, mask 6 (bits 2 and 4) keeps
     * the given loading flag but uses empty lists for both the history and favorite lists,
     * whatever list and list2 hold. The marker argument is not read.
     */
    public  NotepadViewState(boolean loading, List list, List list2, Throwable error, boolean removeFavoriteLoading, boolean removeFavoriteComplete, Throwable removeFavoriteError, boolean clearHistoryComplete, Throwable clearHistoryError, int mask, DefaultConstructorMarker markerObject) {
        this((mask & 1) != 0 ? true : loading, (mask & 2) != 0 ? CollectionsKt.emptyList() : list, (mask & 4) != 0 ? CollectionsKt.emptyList() : list2, (mask & 8) != 0 ? null : error, (mask & 16) != 0 ? false : removeFavoriteLoading, (mask & 32) != 0 ? false : removeFavoriteComplete, (mask & 64) != 0 ? null : removeFavoriteError, (mask & 128) != 0 ? false : clearHistoryComplete, (mask & 256) != 0 ? null : clearHistoryError);
    }

    public NotepadViewState() {
        // Mask 511 sets all nine bits, so every field takes its default: loading true, empty
        // lists, no errors and all other flags false. The null lists passed here are never used.
        this(false, null, null, null, false, false, null, false, null, 511, null);
    }

    /**
     * Static helper behind copy with defaults. Unlike in the constructor, a set bit here keeps the
     * current field value of notepadviewstate instead of the argument. With i = 510 every bit but
     * the first is set, so only loading is taken from z and the rest is copied. obj is not read.
     */
    public static NotepadViewState copy(NotepadViewState notepadviewstate, boolean z, List list, List list2, Throwable th, boolean z2, boolean z3, Throwable th2, boolean z4, Throwable th3, int i, Object obj) {
        return notepadviewstate.copy((i & 1) != 0 ? notepadviewstate.loading : z, (i & 2) != 0 ? notepadviewstate.historyList : list, (i & 4) != 0 ? notepadviewstate.favoriteList : list2, (i & 8) != 0 ? notepadviewstate.error : th, (i & 16) != 0 ? notepadviewstate.removeFavoriteLoading : z2, (i & 32) != 0 ? notepadviewstate.removeFavoriteComplete : z3, (i & 64) != 0 ? notepadviewstate.removeFavoriteError : th2, (i & 128) != 0 ? notepadviewstate.clearHistoryComplete : z4, (i & 256) != 0 ? notepadviewstate.clearHistoryError : th3);
    }

    /**
     * Builds a new state rather than changing this one; the list checks repeat the constructor's,
     * so null lists fail here first.
     */
    public final NotepadViewState copy(boolean loading, List<SolveHistoryModel> historyList, List<FavoriteEntity> favoriteList, Throwable error, boolean removeFavoriteLoading, boolean removeFavoriteComplete, Throwable removeFavoriteError, boolean clearHistoryComplete, Throwable clearHistoryError) {
        Intrinsics.checkParameterIsNotNull(historyList, "historyList");
        Intrinsics.checkParameterIsNotNull(favoriteList, "favoriteList");
        return new NotepadViewState(loading, historyList, favoriteList, error, removeFavoriteLoading, removeFavoriteComplete, removeFavoriteError, clearHistoryComplete, clearHistoryError);
    }

    @Override
    public boolean equals(Object obj) {
        // Identity returns true at once. Otherwise the other object must be a NotepadViewState and
        // all nine fields must match, booleans by value and lists and errors through null-tolerant
        // equals.
        if (this != obj) {
            if (obj instanceof NotepadViewState) {
                NotepadViewState notepadviewstate = (NotepadViewState)obj;
                if (this.loading != notepadviewstate.loading || !Intrinsics.areEqual(this.historyList, notepadviewstate.historyList) || !Intrinsics.areEqual(this.favoriteList, notepadviewstate.favoriteList) || !Intrinsics.areEqual(this.error, notepadviewstate.error) || this.removeFavoriteLoading != notepadviewstate.removeFavoriteLoading || this.removeFavoriteComplete != notepadviewstate.removeFavoriteComplete || !Intrinsics.areEqual(this.removeFavoriteError, notepadviewstate.removeFavoriteError) || this.clearHistoryComplete != notepadviewstate.clearHistoryComplete || !Intrinsics.areEqual(this.clearHistoryError, notepadviewstate.clearHistoryError)) {
                } else {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // A 31-multiplier hash over the nine fields in declaration order, with true as 1 and false
        // and null as 0. For the default state the first steps give 1*31 = 31, then (31+1)*31 =
        // 992 and (992+1)*31 = 30783, since an empty list hashes to 1. Later steps overflow and
        // wrap around as int arithmetic does.
        boolean loading = this.loading;
        int i = 1;
        int i2 = loading ? 1 : 0;
        int i4 = i2 * 31;
        List<SolveHistoryModel> list = this.historyList;
        int i5 = 0;
        int hashCode = (i4 + (list != null ? list.hashCode() : 0)) * 31;
        List<FavoriteEntity> list2 = this.favoriteList;
        int hashCode2 = (hashCode + (list2 != null ? list2.hashCode() : 0)) * 31;
        Throwable th = this.error;
        int hashCode3 = (hashCode2 + (th != null ? th.hashCode() : 0)) * 31;
        boolean z2 = this.removeFavoriteLoading;
        int i6 = z2 ? 1 : 0;
        int i9 = (hashCode3 + i6) * 31;
        boolean z3 = this.removeFavoriteComplete;
        int i10 = z3 ? 1 : 0;
        int i13 = (i9 + i10) * 31;
        Throwable th2 = this.removeFavoriteError;
        int hashCode4 = (i13 + (th2 != null ? th2.hashCode() : 0)) * 31;
        boolean z4 = this.clearHistoryComplete;
        if (!z4) {
            i = 0;
        }
        int i14 = (hashCode4 + i) * 31;
        Throwable th3 = this.clearHistoryError;
        if (th3 != null) {
            i5 = th3.hashCode();
        }
        return i14 + i5;
    }

    @Override
    public String toString() {
        // Lists every field by name, relying on the lists' and errors' own toString.
        return "NotepadViewState(loading=" + this.loading + ", historyList=" + this.historyList + ", favoriteList=" + this.favoriteList + ", error=" + this.error + ", removeFavoriteLoading=" + this.removeFavoriteLoading + ", removeFavoriteComplete=" + this.removeFavoriteComplete + ", removeFavoriteError=" + this.removeFavoriteError + ", clearHistoryComplete=" + this.clearHistoryComplete + ", clearHistoryError=" + this.clearHistoryError + ")";
    }
}
