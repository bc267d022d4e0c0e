/*
 * Drives a notepad screen that shows solve history and favorites. Each view intent becomes a
 * stream of partial state changes from the loader, clearer and remover interactors, which run on
 * the io scheduler. All the streams are merged, moved to the ui scheduler and folded by
 * viewStateReducer into one NotepadViewState, which the view renders. Each clear or remove result
 * is followed two seconds later by FavoriteIdle, which resets the one-shot completion and error
 * flags.
 */
package ru.norletec.presentation.notepad

import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import app.core.ReactiveSources
import app.favorite.FavoriteLoader
import app.favorite.FavoriteRemover
import app.favorite.HistoryClearer
import app.favorite.HistoryLoader
import app.state.HistoryState as NotepadPartialStateChanges
import ru.norletec.presentation.base.BaseMvpFragment
import java.util.Arrays
import java.util.concurrent.TimeUnit

class NotepadPresenter(private val schedulerProvider: ReactiveSources,
                       private val getSolveHistoryInteractor: HistoryLoader,
                       private val getFavoriteListInteractor: FavoriteLoader,
                       private val clearSolveHistoryInteractor: HistoryClearer,
                       private val notepadRemoveFavoriteInteractor: FavoriteRemover) :

        BaseMvpFragment<NotepadView, NotepadViewState>() {

    /**
     * Every intent stream is switch-mapped, so a new emission of the same intent drops the inner
     * work still pending from the previous one.
     */
    override fun bindIntents() {
        val solveHistory =
                getSolveHistoryInteractor.loadHistory()
                        .subscribeOn(schedulerProvider.io())

        val favoriteList =
                getFavoriteListInteractor.loadFavorites()
                        .subscribeOn(schedulerProvider.io())

        // zip pairs the nth history emission with the nth favorites emission, so a combined change
        // comes out only when both sides have produced a value.
        val compound =
                Observable.zip(
                        solveHistory, favoriteList,
                        BiFunction<NotepadPartialStateChanges, NotepadPartialStateChanges, NotepadPartialStateChanges> { result1, result2 ->
                            when {
                                result1 is NotepadPartialStateChanges.HistoryFetched &&
                                        result2 is NotepadPartialStateChanges.FavoriteFetched ->
                                    NotepadPartialStateChanges.CompoundHistoryFavorite(result1.list, result2.favorites)

                                // A history error wins over a favorite error: HistoryError with
                                // FavoriteError gives CompoundError carrying the history error,
                                // while HistoryFetched with FavoriteError gives the favorite
                                // error.
                                result1 is NotepadPartialStateChanges.HistoryError ->
                                    NotepadPartialStateChanges.CompoundError(result1.error)

                                result2 is NotepadPartialStateChanges.FavoriteError ->
                                    NotepadPartialStateChanges.CompoundError(result2.error)

                                else -> NotepadPartialStateChanges.Idle.INSTANCE
                            }

                        })

        // Refresh reloads silently; first load and retry show the loading state first
        val zipWithLoading = compound.startWith(NotepadPartialStateChanges.HistoryCleared.INSTANCE)

        // Refresh switch-maps to compound without the startWith marker, so the reducer never sets
        // loading for it.
        val subscriptions: List<Observable<NotepadPartialStateChanges>> = Arrays.asList(
                intent(NotepadView::firstLoadIntent).switchMap { zipWithLoading },

                intent(NotepadView::retryIntent).switchMap { zipWithLoading },

                intent(NotepadView::clearHistoryIntent)
                        .switchMap {
                            // Whatever change the clearer emits, success or ClearHistoryError, is
                            // passed unchanged to the timer stage below.
                            clearSolveHistoryInteractor.clear().subscribeOn(schedulerProvider.io())
                        }
                        // Emit the result, then reset the one-shot flags after 2 seconds
                        .switchMap {
                            // The result is emitted first and FavoriteIdle follows after two
                            // seconds. A second result inside that window replaces this inner
                            // stream, so the reset timer starts over.
                            Observable.timer(2, TimeUnit.SECONDS)
                                    .map { NotepadPartialStateChanges.FavoriteIdle.INSTANCE as NotepadPartialStateChanges }
                                    .startWith(it)
                        },

                intent(NotepadView::removeFavoriteIntent)
                        .switchMap {
                            // The position is handed to the remover, and the reducer later removes
                            // the entry at the position carried by RemoveFavoriteComplete.
                            notepadRemoveFavoriteInteractor.removeFavorite(it.favoriteGuid, it.position)
                                    .subscribeOn(schedulerProvider.io())
                        }
                        .switchMap {
                            Observable.timer(2, TimeUnit.SECONDS)
                                    .map { NotepadPartialStateChanges.FavoriteIdle.INSTANCE as NotepadPartialStateChanges }
                                    .startWith(it)
                        },

                intent(NotepadView::refreshIntent).switchMap { compound }
        )

        // After observeOn, the reducer runs on the ui scheduler. scan starts from a default
        // NotepadViewState and emits every reduced state, and share gives all subscribers one
        // upstream subscription.
        val stateObservable = Observable.merge(subscriptions)
                .observeOn(schedulerProvider.ui())
                .scan(NotepadViewState(), ::viewStateReducer)
                .share()

        subscribeViewState(stateObservable, NotepadView::render)
    }

    /**
     * Returns a copy of state with only the fields that this change affects. Change types with no
     * branch, such as Idle, leave the state as it is.
     */
    private fun viewStateReducer(state: NotepadViewState, changes: NotepadPartialStateChanges): NotepadViewState {

        // HistoryCleared is also the startWith marker for first load and retry, so this branch
        // only turns loading on.
        return when (changes) {

            is NotepadPartialStateChanges.HistoryCleared ->
                state.copy(loading = true)

            is NotepadPartialStateChanges.CompoundError ->
                state.copy(loading = false, error = changes.error)

            is NotepadPartialStateChanges.CompoundHistoryFavorite ->
                state.copy(
                        loading = false,
                        historyList = changes.histories,
                        favoriteList = changes.favorites,
                        error = null
                )

            is NotepadPartialStateChanges.HistoryFetched ->
                state.copy(loading = false, historyList = changes.list)

            is NotepadPartialStateChanges.FavoriteLoading ->
                state.copy(
                        removeFavoriteLoading = true,
                        removeFavoriteComplete = false,
                        removeFavoriteError = null
                )

            is NotepadPartialStateChanges.RemoveFavoriteError ->
                state.copy(
                        removeFavoriteLoading = false,
                        removeFavoriteComplete = false,
                        removeFavoriteError = changes.error
                )

            is NotepadPartialStateChanges.RemoveFavoriteComplete ->
                with (state.favoriteList.toMutableList()) {
                    // A mutable copy is edited and the old list is left untouched. The position
                    // must lie inside the current favorites, or removeAt throws
                    // IndexOutOfBoundsException.
                    removeAt(changes.position)
                    state.copy(
                            favoriteList = this,
                            removeFavoriteLoading = false,
                            removeFavoriteComplete = true,
                            removeFavoriteError = null
                    )
                }

            is NotepadPartialStateChanges.HistoryIdle ->
                state.copy(
                        historyList = emptyList(),
                        clearHistoryComplete = true,
                        clearHistoryError = null
                )

            is NotepadPartialStateChanges.ClearHistoryError ->
                with (state) {
                    // On failure the current history list is kept and only the one-shot clear
                    // flags change.
                    copy(
                            clearHistoryComplete = false,
                            clearHistoryError = changes.error
                    )
                }

            is NotepadPartialStateChanges.FavoriteIdle ->
                with (state) {
                    // Resets the remove flags and the clear flags whichever operation started the
                    // timer, so a completion or error flag stays set for about two seconds at
                    // most.
                    copy(
                            removeFavoriteComplete = false,
                            removeFavoriteError = null,
                            clearHistoryComplete = false,
                            clearHistoryError = null
                    )
                }

            else -> state
        }
    }
}
