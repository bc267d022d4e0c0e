package ru.norletec.presentation.notepad

import app.core.entity.FavoriteEntity
import app.model.SolveHistoryModel

/**
 * Copy of the Java [NotepadViewState] with named arguments: each field not named keeps its value.
 */
fun NotepadViewState.copy(
    loading: Boolean = this.loading,
    historyList: List<SolveHistoryModel> = this.historyList,
    favoriteList: List<FavoriteEntity> = this.favoriteList,
    error: Throwable? = this.error,
    removeFavoriteLoading: Boolean = this.removeFavoriteLoading,
    removeFavoriteComplete: Boolean = this.removeFavoriteComplete,
    removeFavoriteError: Throwable? = this.removeFavoriteError,
    clearHistoryComplete: Boolean = this.clearHistoryComplete,
    clearHistoryError: Throwable? = this.clearHistoryError
): NotepadViewState = copy(
    loading, historyList, favoriteList, error, removeFavoriteLoading,
    removeFavoriteComplete, removeFavoriteError, clearHistoryComplete, clearHistoryError
)
