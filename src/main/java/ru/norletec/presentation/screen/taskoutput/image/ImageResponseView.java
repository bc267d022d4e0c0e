package ru.norletec.presentation.screen.taskoutput.image;

import c.b.m;

/**
 * Describes ui actions in image task fragment
 */
public interface ImageResponseView extends b.b.a.i.b_2 {

    /**
     * Listen for and act on view created event
     */
    m<kotlin.m> firstLoadIntent();

    /**
     * Listen for retry loading image task data event
     */
    m<kotlin.m> retryIntent();

    /**
     * Listen for image detail opening event
     */
    m<Integer> imageDetailOpenIntent();

    /**
     * ENables to close image detail
     */
    m<kotlin.m> imageDetailCloseIntent();

    /**
     * Listens for new image slide event
     */
    m<Integer> imageSwipeIntent();

    /**
     * Renders over to the ui element
     */
    void render(ImageResponseViewState imageResponseViewState);
}
