/*
 * Holds process-wide singletons that are each created lazily on first access: one Realm database
 * and Retrofit services for the fleet and auth portal hosts. The two fleet services share the
 * fleet base URL and differ only by interceptor, session versus token, and both interceptors are
 * built from the same Realm instance. Touching either fleet service therefore opens the Realm
 * first. All three services share one Moshi converter, while the auth portal service gets no
 * interceptor.
 */
package com.zenrilio.android

import com.zenrilio.android.api.interceptors.SessionInterceptor
import com.zenrilio.android.api.interceptors.TokenInterceptor
import com.zenrilio.android.api.services.AuthPortalAPIService
import com.zenrilio.android.api.services.FleetSessionAPIService
import com.zenrilio.android.api.services.FleetTokenAPIService
import com.zenrilio.android.core.Constant
import com.zenrilio.android.core.REALM_CLASSES
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import io.realm.kotlin.Realm
import io.realm.kotlin.RealmConfiguration
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

class AppModule {

    companion object {

        val realm: Realm by lazy {
            // If the stored schema differs from REALM_CLASSES at version 2, the database file is
            // deleted and recreated rather than migrated, so local data is lost whenever the
            // schema changes.
            Realm.open(
                RealmConfiguration.Builder(
                    schema = REALM_CLASSES
                )
                    .deleteRealmIfMigrationNeeded()
                    .schemaVersion(2)
                    .build()
            )
        }

        /**
         * KotlinJsonAdapterFactory lets Moshi map Kotlin classes by reflection, without generated
         * adapters.
         */
        private val moshi: MoshiConverterFactory by lazy {
            MoshiConverterFactory.create(
                Moshi.Builder()
                    .add(KotlinJsonAdapterFactory())
                    .build()
            )
        }

        val fleetSessionAPIService: FleetSessionAPIService by lazy {
            getRetrofit(
                Constant.FLEET_URL,
                SessionInterceptor(realm)
            ).create(FleetSessionAPIService::class.java)
        }

        val fleetTokenAPIService: FleetTokenAPIService by lazy {
            getRetrofit(
                Constant.FLEET_URL,
                TokenInterceptor(realm)
            ).create(FleetTokenAPIService::class.java)
        }

        /**
         * No interceptor is passed, so these calls use Retrofit's default client. The system
         * property auth.portal.url, when set, points the portal elsewhere (a server on this
         * machine, say).
         */
        val authPortalAPIService: AuthPortalAPIService by lazy {
            getRetrofit(
                System.getProperty("auth.portal.url") ?: Constant.AUTH_PORTAL_URL
            ).create(AuthPortalAPIService::class.java)
        }

        // A custom OkHttp client is only set when an interceptor is given.
        private fun getRetrofit(url: String, interceptor: Interceptor? = null): Retrofit {
            // Each call builds its own OkHttpClient, so the session and token services do not
            // share a client or its connection pool.
            val client = interceptor?.let {
                OkHttpClient.Builder()
                    .addInterceptor(it)
                    .build()
            }
            // Retrofit rejects a base URL whose path does not end in a slash, so the constant and
            // any override must end with one.
            return Retrofit.Builder()
                .baseUrl(url)
                .addConverterFactory(moshi)
                .apply {
                    client?.let { this.client(it) }
                }
                .build()
        }
    }
}
