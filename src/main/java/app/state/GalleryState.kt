/*
 * Fetched carries the image urls and a nullable favorite id; ImageOpened and ImagePositionChanged
 * carry Int positions, and Dismissed carries nothing.
 */
package app.state

/**
 * The states of an image task result: its image urls, and the pager that shows one at a time.
 */
sealed class GalleryState {
    object Idle : GalleryState()

    data class Fetched(val list: List<String>, val favoriteId: String?) : GalleryState()

    data class FetchFailed(val error: Throwable) : GalleryState()

    data class ImageOpened(val startPosition: Int) : GalleryState()

    data class ImagePositionChanged(val newPosition: Int) : GalleryState()

    object Dismissed : GalleryState()
}
