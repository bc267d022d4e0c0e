/*
 * Loading, Loaded and Failed concern reading the profile's UserData; UserUpdated and
 * UserUpdateFailed both keep the submitted UserUpdateModel, the latter next to its error, and
 * Logout and Refreshing carry no data.
 */
package app.state

import app.core.entity.UserData
import app.model.UserUpdateModel

/**
 * The states of the user's profile: loading it, updating it, and logging out.
 */
sealed class UserUpdateState {
    object Loading : UserUpdateState()

    data class Loaded(val data: UserData) : UserUpdateState()

    data class Failed(val error: Throwable) : UserUpdateState()

    object Logout : UserUpdateState()

    object Refreshing : UserUpdateState()

    data class UserUpdateFailed(val error: Throwable, val model: UserUpdateModel) : UserUpdateState()

    data class UserUpdated(val model: UserUpdateModel) : UserUpdateState()

    /** The update's result has been shown. */
    object Cleared : UserUpdateState()
}
