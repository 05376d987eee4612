package com.zenrilio.android.database.models

import com.zenrilio.android.api.model.auth.LoginAPIModel
import com.zenrilio.android.api.model.auth.UserAPIModel
import com.zenrilio.android.core.Status
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun User.Companion.loginFlow(identifier: String?, password: String?): Flow<Status<UserAPIModel>> = flow {
    emit(Status.Loading())
    // Null or empty ends the flow before any network request.
    if (identifier.isNullOrEmpty()) return@flow emit(Status.Error("Identifier cannot be empty"))
    if (password.isNullOrEmpty()) return@flow emit(Status.Error("Password cannot be empty"))
    fetchAuthSettings(identifier)
    // Login failures are thrown to the collector, not emitted as Error.
    val apiModel = fleetToken.login(LoginAPIModel(identifier, password))
    realm.write { copyToRealm(User().apply { from(apiModel) }) }
    // Pass on the statuses of the follow-up sync
    syncFlow(null).collect { emit(it) }
}
