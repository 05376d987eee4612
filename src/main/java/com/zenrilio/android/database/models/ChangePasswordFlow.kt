package com.zenrilio.android.database.models

import com.zenrilio.android.api.model.auth.ChangePasswordAPIModel
import com.zenrilio.android.core.Status
import com.zenrilio.android.core.handleHttpException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Emits Loading, then exactly one of: an Error for the first empty field, checked as current, new,
 * then confirm, or Success after the server call (Error when that call fails).
 */
fun changePasswordFlow(
    currentPassword: String?,
    newPassword: String?,
    confirmPassword: String?
): Flow<Status<Any?>> {
    return flow<Status<Any?>> {
        emit(Status.Loading())
        if (currentPassword.isNullOrEmpty()) {
            emit(Status.Error("Current password cannot be empty"))
            return@flow
        }
        if (newPassword.isNullOrEmpty()) {
            emit(Status.Error("New password cannot be empty"))
            return@flow
        }

        if (confirmPassword.isNullOrEmpty()) {
            emit(Status.Error("Confirm password cannot be empty"))
            return@flow
        }
        // Reached only when all three are non-null and non-empty. A failure here ends the flow
        // with Error instead of Success.
        User.fleetSession.changePassword(
            ChangePasswordAPIModel(
                currentPassword = currentPassword,
                newPassword = newPassword,
                confirmPassword = confirmPassword
            )
        )
        emit(Status.Success())
    }.handleHttpException()
}
