/*
 * Sends a push key to the server and copies the returned account data into the stored user,
 * emitting Loading then Success.
 */
package com.zenrilio.android.database.models

import com.zenrilio.android.api.model.auth.SyncUserAPIModel
import com.zenrilio.android.api.model.auth.UserAPIModel
import com.zenrilio.android.core.Status
import com.zenrilio.android.core.handleHttpException
import com.google.firebase.messaging.FirebaseMessaging
import io.realm.kotlin.ext.query
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.tasks.await

internal fun User.Companion.syncFlow(fcmKey: String?): Flow<Status<UserAPIModel>> = flow {
    emit(Status.Loading())
    // A null fcmKey, as login passes, falls back to the awaited Firebase messaging token.
    val key = fcmKey ?: FirebaseMessaging.getInstance().token.await()
    val apiModel = fleetSession.syncUser(SyncUserAPIModel(key))
    // With no stored User, nothing is written.
    realm.write { query<User>().first().find()?.from(apiModel) }
    emit(Status.Success(apiModel))
}.handleHttpException()
