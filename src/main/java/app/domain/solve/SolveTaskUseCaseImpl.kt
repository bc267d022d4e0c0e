/*
 * Checks a user's full name and, if it passes, sends the update with the stored token, turning
 * each outcome into a UserUpdateState on the returned Observable.
 */
package app.domain.solve

import app.model.UserUpdateModel
import app.repository.TokenRepository
import app.repository.UserRepository
import app.state.UserUpdateState
import io.reactivex.Observable

class SolveTaskUseCaseImpl(
    private val tokenRepository: TokenRepository,
    private val userRepository: UserRepository
): CurrentUserRequestSource {

    override fun fetchUser(model: UserUpdateModel): Observable<UserUpdateState> {
        return Observable.create { emitter ->
            if (model.fullName.isEmpty() || model.fullName.trim().length > 256) {
                // A name whose trimmed length is 257 fails here without a request, while a name of
                // only spaces is not empty and trims to 0, so it is sent.
                emitter.onNext(UserUpdateState.UserUpdateFailed(Exception(), model))
            } else {
                userRepository
                    .updateUser(tokenRepository.getToken(), model)
                    .doOnError {
                        emitter.onNext(UserUpdateState.UserUpdateFailed(it, model))
                    }.subscribe {
                        emitter.onNext(UserUpdateState.UserUpdated(model))
                    }
            }
        }
    }
}
