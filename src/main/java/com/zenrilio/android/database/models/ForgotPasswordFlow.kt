package com.zenrilio.android.database.models

import com.zenrilio.android.api.model.auth.ForgotPasswordAPIModel
import com.zenrilio.android.core.Status
import com.zenrilio.android.core.handleHttpException
import com.zenrilio.android.core.isValidEmail
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun forgotPasswordFlow(email: String?): Flow<Status<Any?>> {
    return flow<Status<Any?>> {
        emit(Status.Loading())
        if (email.isNullOrEmpty()) {
            emit(Status.Error("Please enter your account email address"))
            return@flow
        }
        if (!email.isValidEmail()) {
            emit(Status.Error("Please enter a valid email"))
            return@flow
        }
        // Auth settings are fetched before the reset request. A failure of either ends the flow
        // with Error instead of Success.
        User.fetchAuthSettings(email)
        User.fleetToken.forgotPassword(ForgotPasswordAPIModel(email))
        emit(Status.Success())
    }.handleHttpException()
}
