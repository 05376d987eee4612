/*
 * Stores the signed-in rider as a single Realm row holding fleet server settings, a session key
 * and profile fields copied from API models. The companion reads that row as a Flow on the IO
 * dispatcher and treats a non-empty session key as being signed in. fetchAuthSettings asks the
 * auth portal for settings and hands them to AuthSettingsWriteBlock inside a Realm write.
 */
package com.zenrilio.android.database.models

import com.zenrilio.android.AppModule
import com.zenrilio.android.api.model.auth.AuthEmployeeAPIModel
import com.zenrilio.android.api.model.auth.AuthSettingsAPIModel
import com.zenrilio.android.api.model.auth.UserAPIModel
import com.zenrilio.android.api.services.AuthPortalAPIService
import com.zenrilio.android.api.services.FleetSessionAPIService
import com.zenrilio.android.api.services.FleetTokenAPIService
import com.zenrilio.android.core.firstAsFlow
import com.zenrilio.android.core.isValidEmail

import io.realm.kotlin.Realm
import io.realm.kotlin.ext.query
import io.realm.kotlin.types.RealmObject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn

class User: RealmObject {

    var token: String = ""
    var sessionKey: String = ""
    var serverURL: String = ""

    var id: Int = 0
    var name: String = ""
    var email: String = ""
    var mobileNumber: String = ""
    var riderID: Int = 0
    var photoURL: String = ""
    var licensePlate: String = ""
    var merchantID: Int = 0
    var fcmKey: String = ""
    var showOrderValue: Boolean = false

    /**
     * Only the session key counts, so a row that holds a token and server URL but no session key
     * still reads as signed out.
     */
    fun isAuthenticated(): Boolean {
        return this.sessionKey.isNotEmpty()
    }

    /**
     * Overwrites only the server URL and token and leaves the session key and profile fields as
     * they were.
     */
    fun from(settings: AuthSettingsAPIModel) {
        this.serverURL = settings.fleetBaseURL
        this.token = settings.fleetToken
    }

    fun from(user: UserAPIModel) {
        val sessionKey = user.sessionKey
        // A null session key keeps the stored one, so a profile update without a key does not sign
        // the rider out.
        if (sessionKey != null) {
            this.sessionKey = sessionKey
        }
        this.id = user.id
        this.name = user.name
        this.email = user.email
        this.mobileNumber = user.mobileNumber
        this.riderID = user.rider.id
        // A missing photo is stored as an empty string because the field is non-null.
        this.photoURL = user.rider.photoURL ?: ""
        this.licensePlate = user.rider.licensePlate
        this.merchantID = user.rider.merchantID
        this.fcmKey = user.fcmKey
        this.showOrderValue = user.riderAppSettings.showOrderValue
    }

    companion object {

        // Read on first use: opening the realm builds this companion.
        internal val realm: Realm by lazy { AppModule.realm }
        internal val fleetSession: FleetSessionAPIService by lazy { AppModule.fleetSessionAPIService }
        internal val fleetToken: FleetTokenAPIService by lazy { AppModule.fleetTokenAPIService }
        private val authPortal: AuthPortalAPIService by lazy { AppModule.authPortalAPIService }

        /**
         * Queries every User row and narrows it with firstAsFlow. The upstream query work runs on
         * Dispatchers.IO.
         */
        fun get(): Flow<User?> {
            return realm.query<User>().firstAsFlow()
                .flowOn(
                    Dispatchers.IO
                )
        }

        suspend fun isAuthenticated(): Boolean {
            // Takes only the current value from the flow. When there is no stored row, the result
            // is false.
            return get().first()?.isAuthenticated() ?: false
        }

        // Looks up the portal settings for an e-mail or a user name and stores them as the only user.
        internal suspend fun fetchAuthSettings(identifier: String) {
            // An identifier that passes isValidEmail goes in the named email argument. Anything
            // else, such as a plain user name, goes in the first positional argument.
            val settings = authPortal.settings(if (identifier.isValidEmail()) AuthEmployeeAPIModel(email = identifier) else AuthEmployeeAPIModel(identifier))

            // Removing the previous row first means the stored session key is lost, so
            // isAuthenticated() stays false until loginFlow() writes a new session.
            realm.write(AuthSettingsWriteBlock(settings))
        }
    }
}
