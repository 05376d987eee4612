/*
 * Builds the session form of the Authorization header for the fleet interceptor, and fails the
 * call with an IOException when the stored user has no session key.
 */
package com.zenrilio.android.api.interceptors

import com.zenrilio.android.database.models.User
import io.realm.kotlin.Realm
import java.io.IOException

class SessionInterceptor(realm: Realm): FleetInterceptor(realm) {
    override fun getAuthHeader(user: User): String {
        if (user.sessionKey.isEmpty()) {
            throw IOException("Session key does not exist, please login")
        }
        return "session ${user.sessionKey}"
    }
}
