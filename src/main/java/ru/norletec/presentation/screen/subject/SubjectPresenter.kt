/*
 * A first load and a retry both resubscribe to the same cold subjectsLoader. Each emits Loading
 * and then the fetch result, which reduce folds into a SubjectViewState. Equal successive states
 * are dropped before render.
 */
package ru.norletec.presentation.screen.subject

import app.core.ReactiveSources
import app.state.SubjectListState
import app.subject.SubjectListSource
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import ru.norletec.presentation.base.BaseMvpFragment

/**
 * Loads the subjects on the first load and on each retry and folds the results into a
 * SubjectViewState.
 */
class SubjectPresenter(
        private val schedulerProvider: ReactiveSources,
        private val getSubjectsInteractor: SubjectListSource) : BaseMvpFragment<SubjectView, SubjectViewState>() {

    override fun bindIntents() {
        // Each subscription fetches again and first reports Loading.
        val subjectsLoader = getSubjectsInteractor.getSubjects()
                .startWith(SubjectListState.Loading)
                .subscribeOn(schedulerProvider.io())

        // Each switchMap drops an unfinished load only when its own intent fires again. A retry
        // does not cancel a first load, because the two streams are merged rather than switched
        // together.
        val changes = Observable.merge(
                intent { it.firstLoadIntent() }.switchMap { subjectsLoader },
                intent { it.retryIntent() }.switchMap { subjectsLoader })
                .observeOn(schedulerProvider.ui())

        // scan emits its seed first. Because the default has loading true, the view shows the
        // spinner before any change arrives.
        val viewStates = changes
                .scan(SubjectViewState(), BiFunction(::reduce))
                .distinctUntilChanged()

        subscribeViewState(viewStates, SubjectView::render)
    }

    /**
     * Fetched builds a new state, which drops any old error. Loading keeps the old subjects. Any
     * other change type leaves the state as it is.
     */
    private fun reduce(state: SubjectViewState, change: SubjectListState): SubjectViewState = when (change) {
        is SubjectListState.Loading -> state.copy(loading = true, error = null)
        is SubjectListState.FetchFailed -> state.copy(loading = false, error = change.error)
        is SubjectListState.Fetched -> SubjectViewState(loading = false, subjects = change.subjects)
        else -> state
    }
}
