/*
 * Turns view intents into partial state changes, folds them into ImageResponseViewState and
 * renders each distinct result. First load and retry both run the summary fetch on the io
 * scheduler, prefixed with Idle. Pager open, swipe and close map straight to state changes. All
 * changes are merged and moved to the ui scheduler before reduction.
 */
package ru.norletec.presentation.screen.taskoutput.image

import io.reactivex.Observable
import app.core.ReactiveSources
import app.domain.task.TaskSummarySource
import app.state.GalleryState as TaskImagePartialStateChanges
import ru.norletec.presentation.base.BaseMvpFragment

class ImageResponsePresenter(
    private val schedulerProvider: ReactiveSources,
    private val getImageTaskInteractor: TaskSummarySource,
    private val taskKey: String
) : BaseMvpFragment<ImageResponseView, ImageResponseViewState>() {

    override fun bindIntents() {
        // Built once, but each flatMap subscribes anew, so every first-load or retry event starts
        // a fresh fetch whose Idle sets isLoading back to true.
        val fetchingObservable = getImageTaskInteractor.fetchTaskSummary(taskKey)
            .startWith(TaskImagePartialStateChanges.Idle)
            .subscribeOn(schedulerProvider.io())

        val initialLoading = intent(ImageResponseView::firstLoadIntent)
            .flatMap { fetchingObservable }

        val retry = intent(ImageResponseView::retryIntent)
            .flatMap { fetchingObservable }

        val openImagePager = intent(ImageResponseView::imageDetailOpenIntent)
            .map { TaskImagePartialStateChanges.ImageOpened(it) as TaskImagePartialStateChanges }

        val changePagerImage = intent(ImageResponseView::imageSwipeIntent)
            .map { TaskImagePartialStateChanges.ImagePositionChanged(it) as TaskImagePartialStateChanges }

        val dismissImagePager = intent(ImageResponseView::imageDetailCloseIntent)
            .map { TaskImagePartialStateChanges.Dismissed as TaskImagePartialStateChanges }

        val mergedStream = Observable.merge(
            listOf(initialLoading, retry, openImagePager, changePagerImage, dismissImagePager)
        )
            .observeOn(schedulerProvider.ui())

        // The seed has isLoading true and pager index 0, so loading shows before any result;
        // distinctUntilChanged skips equal states, such as a swipe to the index already shown.
        subscribeViewState(
            mergedStream
                .scan(ImageResponseViewState(true, null, null, null, false, 0), ::viewStateReducer)
                .distinctUntilChanged(),
            ImageResponseView::render
        )
    }

    /**
     * Each change copies only its own fields, so Fetched keeps pager fields and Idle keeps any
     * earlier error; unmatched changes return the previous state.
     */
    private fun viewStateReducer(
        previousState: ImageResponseViewState,
        imageState: TaskImagePartialStateChanges
    ): ImageResponseViewState = when (imageState) {
        is TaskImagePartialStateChanges.Idle -> previousState.copy(isLoading = true)
        is TaskImagePartialStateChanges.FetchFailed -> previousState.copy(isLoading = false, isLoadingError = imageState.error)
        is TaskImagePartialStateChanges.Fetched -> previousState.copy(
            isLoading = false,
            isLoadingError = null,
            images = imageState.list,
            favoriteId = imageState.favoriteId
        )
        is TaskImagePartialStateChanges.ImageOpened -> previousState.copy(
            isImagePagerOpen = true,
            currentImagePagerIndex = imageState.startPosition
        )
        is TaskImagePartialStateChanges.ImagePositionChanged -> previousState.copy(
            currentImagePagerIndex = imageState.newPosition
        )
        is TaskImagePartialStateChanges.Dismissed -> previousState.copy(isImagePagerOpen = false)
        else -> previousState
    }
}
