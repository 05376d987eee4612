/*
 * Builds the token form of the Authorization header for the fleet interceptor, and fails the call
 * with an IOException when the stored user has no token.
 */
package com.zenrilio.android.api.interceptors

import com.zenrilio.android.database.models.User
import io.realm.kotlin.Realm
import java.io.IOException

class TokenInterceptor(realm: Realm): FleetInterceptor(realm) {
    override fun getAuthHeader(user: User): String {
        if (user.token.isEmpty()) {
            throw IOException("Token does not exist, please login")
        }
        return "token ${user.token}"
    }

}
