package ru.norletec.presentation.screen.taskoutput.image;

import io.reactivex.Observable;

/**
 * Describes ui actions in image task fragment
 */
public interface ImageResponseView extends com.hannesdorfmann.mosby3.mvp.MvpView {

    /**
     * Listen for and act on view created event
     */
    Observable<kotlin.Unit> firstLoadIntent();

    /**
     * Listen for retry loading image task data event
     */
    Observable<kotlin.Unit> retryIntent();

    /**
     * Listen for image detail opening event
     */
    Observable<Integer> imageDetailOpenIntent();

    /**
     * ENables to close image detail
     */
    Observable<kotlin.Unit> imageDetailCloseIntent();

    /**
     * Listens for new image slide event
     */
    Observable<Integer> imageSwipeIntent();

    /**
     * Renders over to the ui element
     */
    void render(ImageResponseViewState imageResponseViewState);
}
