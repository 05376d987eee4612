/*
 * Holds a user record parsed by Moshi, with snake_case JSON keys mapped through @Json; only
 * sessionKey may be null or absent.
 */
package com.zenrilio.android.api.model.auth

import com.squareup.moshi.Json

data class UserAPIModel(
    val id: Int,
    val name: String,
    val email: String,
    @Json(name = "mobile_number") val mobileNumber: String,
    @Json(name = "session_key") val sessionKey: String? = null,
    val rider: RiderAPIModel,
    @Json(name = "fcm_key") val fcmKey: String,
    @Json(name = "rider_app_settings") val riderAppSettings: RiderAppSettings
)
