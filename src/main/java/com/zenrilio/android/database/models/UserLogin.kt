package com.zenrilio.android.database.models

import com.zenrilio.android.api.model.auth.LoginAPIModel
import com.zenrilio.android.api.model.auth.UserAPIModel
import com.zenrilio.android.core.Status
import com.zenrilio.android.core.handleHttpException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun User.Companion.loginFlow(identifier: String?, password: String?): Flow<Status<UserAPIModel>> = flow {
    emit(Status.Loading())
    // Null or empty ends the flow before any network request.
    if (identifier.isNullOrEmpty()) return@flow emit(Status.Error("Identifier cannot be empty"))
    if (password.isNullOrEmpty()) return@flow emit(Status.Error("Password cannot be empty"))
    fetchAuthSettings(identifier)
    // Login failures end as Error through handleHttpException below.
    val apiModel = fleetToken.login(LoginAPIModel(identifier, password))
    // The rider goes into the user that fetchAuthSettings stored, beside its token and server
    realm.write(LoginUserWriteBlock(apiModel))
    // Pass on the statuses of the follow-up sync
    syncFlow(null).collect(LoginFlowCollector(this))
}.handleHttpException()
