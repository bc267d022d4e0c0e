/*
 * InitState may hold a null id while AddToFavoriteComplete always holds one; each error state
 * carries the Throwable of the failed add or removal.
 */
package app.state

/**
 * The states of a task result's favorite mark: adding it, removing it, and its initial id.
 */
sealed class FavoriteState {
    data class InitState(val favoriteId: String?) : FavoriteState()

    data class AddToFavoriteComplete(val favoriteId: String) : FavoriteState()

    data class AddToFavoriteError(val error: Throwable) : FavoriteState()

    data class DeleteFromFavoriteError(val error: Throwable) : FavoriteState()

    /** A removal is complete. */
    object Idle : FavoriteState()
}
