/*
 * Immutable snapshot of the image response screen: the loading flag, the load error, the image
 * URLs, the favorite id, and whether an image detail is open and at which position. New states
 * come from copy or copy$default, which rebuild the object with some fields changed. equals and
 * hashCode both cover the same six fields, so two states with matching fields compare equal and
 * hash alike.
 */
package ru.norletec.presentation.screen.taskoutput.image;

import java.util.List;

import kotlin.q.d.h_2;

/**
 * State of the image response ui.
 */
public final class ImageResponseViewState {

    /**
     * Whether or not image task data loading
     */
    private final boolean loading;

    public final boolean isLoading() {
        return loading;
    }

    /**
     * Error of {@link #loading} correspond
     */
    private final Throwable loadingException;

    public final Throwable getLoadingException() {
        return loadingException;
    }

    /**
     * Image task data
     */
    private final List<String> images;

    public final List<String> getImages() {
        return images;
    }

    /**
     * Favorite id of the image task
     */
    private final String favoriteId;

    public final String getFavoriteId() {
        return favoriteId;
    }

    /**
     * True if image has been opened
     */
    private final boolean imageDetailOpen;

    public final boolean isImageDetailOpen() {
        return imageDetailOpen;
    }

    /**
     * If {@link #imageDetailOpen} is true it is position of the currently open image detail item
     */
    private final int imageDetailPosition;

    /**
     * Meaningful only while imageDetailOpen is true; the masked constructor resets it to 0 when
     * bit 32 is set.
     */
    public final int getImageDetailPosition() {
        return imageDetailPosition;
    }

    public ImageResponseViewState(boolean loading, Throwable loadingException, List<String> images, String favoriteId, boolean imageDetailOpen, int imageDetailPosition) {
        this.loading = loading;
        this.loadingException = loadingException;
        this.images = images;
        this.favoriteId = favoriteId;
        this.imageDetailOpen = imageDetailOpen;
        this.imageDetailPosition = imageDetailPosition;
    }

    /**
     * Set mask bits replace arguments with defaults: 2 nulls the error, 4 the images, 8 the
     * favorite id, 16 forces the detail closed and 32 sets the position to 0. loading always comes
     * from its argument. With mask 62 only loading survives, so (true, …, 62, null) gives a bare
     * loading state.
     */
    public ImageResponseViewState(boolean loading, Throwable loadingException, List images, String favoriteId, boolean imageDetailOpen, int imageDetailPosition, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this(loading, (mask & 2) != 0 ? null : loadingException, (mask & 4) != 0 ? null : images, (mask & 8) == 0 ? favoriteId : null, (mask & 16) != 0 ? false : imageDetailOpen, (mask & 32) == 0 ? imageDetailPosition : 0);
    }

    /**
     * Each set mask bit keeps the current field instead of the argument. Mask 60 (4+8+16+32) keeps
     * the images, the favorite id, the detail flag and the position. So copy$default(s, false, e,
     * null, null, false, 0, 60, null) only sets loading to false and the error to e.
     */
    public static ImageResponseViewState copy$default(ImageResponseViewState imageViewState, boolean loading, Throwable loadingException, List images, String favoriteId, boolean imageDetailOpen, int imageDetailPosition, int mask, Object marker) {
        return imageViewState.copy(
                (mask & 1) != 0 ? imageViewState.loading : loading,
                (mask & 2) != 0 ? imageViewState.loadingException : loadingException,
                (mask & 4) != 0 ? imageViewState.images : images,
                (mask & 8) != 0 ? imageViewState.favoriteId : favoriteId,
                (mask & 16) != 0 ? imageViewState.imageDetailOpen : imageDetailOpen,
                (mask & 32) != 0 ? imageViewState.imageDetailPosition : imageDetailPosition
        );
    }

    public final ImageResponseViewState copy(boolean loading, Throwable loadingException, List<String> images, String favoriteId, boolean imageDetailOpen, int imageDetailPosition) {
        return new ImageResponseViewState(loading, loadingException, images, favoriteId, imageDetailOpen, imageDetailPosition);
    }

    @Override
    public boolean equals(Object other) {
        // The same instance is equal at once; otherwise only another ImageResponseViewState whose
        // six fields all match.
        if (this != other) {
            if (other instanceof ImageResponseViewState) {
                ImageResponseViewState imageViewState = (ImageResponseViewState) other;
                if (loading == imageViewState.loading
                        && h_2.a(loadingException, imageViewState.loadingException)
                        && h_2.a(images, imageViewState.images)
                        && h_2.a((Object) favoriteId, (Object) imageViewState.favoriteId)
                        && imageDetailOpen == imageViewState.imageDetailOpen
                        && imageDetailPosition == imageViewState.imageDetailPosition) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts at 1 for an open detail and drops to 0 below. Example: loading true, all
        // references null, detail closed, position 3 gives 31, 961, 29791, 923521, then 923521 *
        // 31 + 3 = 28629154.
        int detailOpenHash = 1;
        int loadingHash = loading ? 1 : 0;
        int loadingPart = loadingHash * 31;
        Throwable exception = loadingException;
        int exceptionPart = (loadingPart + (exception != null ? exception.hashCode() : 0)) * 31;
        List<String> imageList = images;
        int imagesPart = (exceptionPart + (imageList != null ? imageList.hashCode() : 0)) * 31;
        String id = favoriteId;
        int favoritePart = (imagesPart + (id != null ? id.hashCode() : 0)) * 31;
        if (!imageDetailOpen) {
            detailOpenHash = 0;
        }
        return ((favoritePart + detailOpenHash) * 31) + imageDetailPosition;
    }

    public String toString() {
        return "ImageResponseViewState(loading=" + loading + ", loadingException=" + loadingException + ", images=" + images + ", favoriteId=" + favoriteId + ", imageDetailOpen=" + imageDetailOpen + ", imageDetailPosition=" + imageDetailPosition + ")";
    }
}
