package ru.norletec.presentation.profile

import app.core.entity.UserData

/**
 * Copy of the Java [ProfileViewState] with named arguments: each field not named keeps its value.
 */
fun ProfileViewState.copy(
    loading: Boolean = isLoading,
    userData: UserData? = this.userData,
    error: Throwable? = this.error,
    logout: Boolean = isLogout,
    userUpdateLoading: Boolean = isUserUpdateLoading,
    userUpdateError: Throwable? = this.userUpdateError,
    userUpdateComplete: Boolean = isUserUpdateComplete
): ProfileViewState = copy(
    loading, userData, error, logout, userUpdateLoading, userUpdateError, userUpdateComplete
)

/**
 * Copy of the Java [UserData] with named arguments: each field not named keeps its value.
 */
fun UserData.copy(
    fullName: String = this.fullName,
    userType: Int = this.userType,
    language: String = this.language
): UserData = copy(fullName, userType, language)
