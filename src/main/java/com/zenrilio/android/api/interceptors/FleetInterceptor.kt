package com.zenrilio.android.api.interceptors

import com.zenrilio.android.database.models.User
import io.realm.kotlin.Realm
import io.realm.kotlin.ext.query
import java.io.IOException
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

abstract class FleetInterceptor(private val realm: Realm): Interceptor {

    abstract fun getAuthHeader(user: User): String

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Uses the first stored User. With none, this throws IOException, which OkHttp reports as
        // a failed call, so nothing is sent.
        val user = realm.query<User>().first().find()

        if (user == null) {
            throw IOException("Session does not exist, please login")
        }

        val serverURL = user.serverURL.toHttpUrlOrNull() ?: throw IOException("Invalid configuration, ${user.serverURL} is not a valid url")

        // Point the request at the user's configured server and attach its credentials
        val newRequest = request.newBuilder().also {
            // Scheme, host and port come from the stored server URL. Path and query stay as in the
            // original request.
            val localUrl = request.url.newBuilder().scheme(serverURL.scheme).host(serverURL.host).port(serverURL.port).build()
            it.url(localUrl)
            it.header("Authorization", getAuthHeader(user))
        }.build()

        return chain.proceed(newRequest)
    }
}
