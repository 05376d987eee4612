package com.zenrilio.android.database.models

import com.zenrilio.android.AppModule
import com.zenrilio.android.api.model.auth.AuthEmployeeAPIModel
import com.zenrilio.android.api.model.auth.AuthSettingsAPIModel
import com.zenrilio.android.api.model.auth.UserAPIModel
import com.zenrilio.android.api.services.AuthPortalAPIService
import com.zenrilio.android.api.services.FleetSessionAPIService
import com.zenrilio.android.api.services.FleetTokenAPIService
import com.zenrilio.android.core.Status
import com.zenrilio.android.core.firstAsFlow
import com.zenrilio.android.core.handleHttpException
import com.zenrilio.android.core.isValidEmail

import io.realm.kotlin.Realm
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.ext.query
import io.realm.kotlin.types.RealmObject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Only one row is expected. Every query takes the first User, and fetchAuthSettings() deletes any
 * existing row before storing a new one.
 */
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

    fun isAuthenticated(): Boolean {
        return this.sessionKey.isNotEmpty()
    }

    fun from(settings: AuthSettingsAPIModel) {
        this.serverURL = settings.fleetBaseURL
        this.token = settings.fleetToken
    }

    fun from(user: UserAPIModel) {
        // A response without a session key, such as a refresh, keeps the stored key and so keeps
        // the user signed in.
        val sessionKey = user.sessionKey
        if (sessionKey != null) {
            this.sessionKey = sessionKey
        }
        this.id = user.id
        this.name = user.name
        this.email = user.email
        this.mobileNumber = user.mobileNumber
        this.riderID = user.rider.id
        // A missing photo URL is stored as an empty string.
        this.photoURL = user.rider.photoURL ?: ""
        this.licensePlate = user.rider.licensePlate
        this.merchantID = user.rider.merchantID
        this.fcmKey = user.fcmKey
        this.showOrderValue = user.riderAppSettings.showOrderValue
    }

    companion object {

        private val realm: Realm = AppModule.getRealm()
        private val fleetSession: FleetSessionAPIService = AppModule.getFleetSessionAPIService()
        private val fleetToken: FleetTokenAPIService = AppModule.getFleetTokenAPIService()
        private val authPortal: AuthPortalAPIService = AppModule.getAuthPortalAPIService()

        fun get(): Flow<User?> {
            return realm.query<User>().firstAsFlow()
                .flowOn(
                    Dispatchers.IO
                )
        }

        suspend fun isAuthenticated(): Boolean {
            // False when no user is stored.
            return get().first()?.isAuthenticated() ?: false
        }

        // Looks up the portal settings for an e-mail or a user name and stores them as the only user.
        private suspend fun fetchAuthSettings(identifier: String) {
            val settings = authPortal.settings(if (identifier.isValidEmail()) AuthEmployeeAPIModel(email = identifier) else AuthEmployeeAPIModel(identifier))

            realm.write {
                // Removing the previous row first means the stored session key is lost, so
                // isAuthenticated() stays false until login() writes a new session.
                var user = query<User>().first().find()
                if (user != null) {
                    delete(user)
                }
                user = User()
                user.from(settings)
                copyToRealm(user, UpdatePolicy.ALL)
            }
        }

        fun login(identifier: String, password: String): Flow<Status<UserAPIModel>>  {
            return flow {
                fetchAuthSettings(identifier)
                val user = realm.query<User>().first().find()

                if (user != null) {
                    // The identifier is sent both as e-mail and as mobile number, so either can be
                    // used to sign in.
                    val data = fleetSession.login(user.token,
                        email = identifier,
                        mobileNumber = identifier,
                        password = password)

                    realm.write {
                        // Queried again inside the write because objects found outside a Realm
                        // write transaction are frozen and cannot be changed.
                        val u = query<User>().first().find()
                        if (u != null) {
                            u.from(data)
                        }
                    }
                    emit(Status.Success(data))
                } else {
                    emit(Status.Error<UserAPIModel>(IllegalArgumentException("User login failed.")))
                }
            }.handleHttpException().flowOn(Dispatchers.IO)
        }

        fun forgotPassword(email: String): Flow<Status<Any>> {
            return flow {
                val user = realm.query<User>().first().find()

                // Uses the session service when settings with a token are stored, otherwise the
                // token service.
                val value: Any = if (user != null && user.token.isNotEmpty()) {
                    fleetSession.forgotPassword(user.token, email = email, mobileNumber = email)
                } else {
                    fleetToken.forgotPassword(email = email, mobileNumber = email)
                }
                emit(Status.Success<Any>(value))
            }.handleHttpException().flowOn(Dispatchers.IO)
        }


        fun sync(fcmKey: String? = null): Flow<Status<UserAPIModel>> {
            return flow {
                val user = realm.query<User>().first().find()

                // With no stored user the flow completes without emitting anything. The same holds
                // for logout() and changePassword().
                if (user != null) {
                    // A null fcmKey is sent as an empty string.
                    val dataValue = fleetSession.refresh(user.token, fcmKey ?: "")

                    realm.write {
                        val u = query<User>().first().find()
                        if (u != null) {
                            u.from(dataValue)
                        }
                    }

                    emit(Status.Success<UserAPIModel>(dataValue))
                }
            }.handleHttpException().flowOn(Dispatchers.IO)
        }

        fun logout(): Flow<Status<Any>> {
            return flow {
                val user = realm.query<User>().first().find()

                if (user != null) {
                    // The local row is deleted only after the logout call returns without
                    // throwing.
                    val message: Any = fleetSession.logout(user.token)

                    realm.write {
                        val u = query<User>().first().find()
                        if (u != null) {
                            delete(u)
                        }
                    }

                    emit(Status.Success<Any>(message))
                }
            }.handleHttpException().flowOn(Dispatchers.IO)
        }

        fun changePassword(currentPassword: String, newPassword: String, confirmPassword: String): Flow<Status<Any>> {
            return flow {
                val user = realm.query<User>().first().find()

                if (user != null) {
                    val m: Any = fleetSession.changePassword(user.token, currentPassword, newPassword, confirmPassword)

                    emit(Status.Success<Any>(m))
                }

            }.handleHttpException().flowOn(Dispatchers.IO)
        }
    }
}
