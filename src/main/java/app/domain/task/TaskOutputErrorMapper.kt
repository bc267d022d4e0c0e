/*
 * Turns any Throwable into DeleteFromFavoriteError, through one shared instance held by the
 * companion, since the constructor is private.
 */
package app.domain.task

import app.state.FavoriteState
import io.reactivex.functions.Function

class TaskOutputErrorMapper private constructor() : Function<Throwable, FavoriteState> {

    override fun apply(it: Throwable): FavoriteState {
        return FavoriteState.DeleteFromFavoriteError(it)
    }

    companion object {

        val instance: TaskOutputErrorMapper = TaskOutputErrorMapper()
    }
}
