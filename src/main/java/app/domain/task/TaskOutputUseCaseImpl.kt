/*
 * Removes a favorite by guid with the stored token, then maps a response to Idle and an error to
 * DeleteFromFavoriteError, so failures arrive as states.
 */
package app.domain.task

import app.repository.FavoriteRepository
import app.repository.TokenRepository
import app.state.FavoriteState
import io.reactivex.Observable

class TaskOutputUseCaseImpl(
    private val favoriteRepository: FavoriteRepository,
    private val tokenRepository: TokenRepository
) : FavoriteLookup {

    override fun removeFavorite(guid: String): Observable<FavoriteState> {
        return favoriteRepository.removeFavorite(tokenRepository.getToken(), guid)
            .map(TaskOutputSuccessMapper.instance)
            .onErrorReturn(TaskOutputErrorMapper.instance)
    }
}
