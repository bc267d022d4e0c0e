/*
 * Sealed states of one HTML result; Fetched carries the page body with a nullable favorite id, and
 * FetchFailed the Throwable that ended the load.
 */
package app.state

/**
 * The states of an HTML task result: the submitted input's answer, and the page's MathJax.
 */
sealed class ContentState {
    object Idle : ContentState()

    /** The page's MathJax is ready. */
    object Loading : ContentState()

    data class Fetched(val body: String, val favoriteId: String?) : ContentState()

    data class FetchFailed(val error: Throwable) : ContentState()
}
