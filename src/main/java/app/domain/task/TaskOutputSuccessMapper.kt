/*
 * Ignores the response body and maps every successful BaseResponseEntity to FavoriteState.Idle,
 * through a single instance held by the companion.
 */
package app.domain.task

import app.core.entity.BaseResponseEntity
import app.state.FavoriteState
import io.reactivex.functions.Function

class TaskOutputSuccessMapper private constructor() : Function<BaseResponseEntity<Unit>, FavoriteState> {

    override fun apply(it: BaseResponseEntity<Unit>): FavoriteState {
        return FavoriteState.Idle
    }

    companion object {

        val instance: TaskOutputSuccessMapper = TaskOutputSuccessMapper()
    }
}
