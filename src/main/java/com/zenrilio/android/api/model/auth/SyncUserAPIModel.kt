/*
 * Request body carrying a single key under the fcm_key JSON name.
 */
package com.zenrilio.android.api.model.auth

import com.squareup.moshi.Json

data class SyncUserAPIModel(
    @Json(name = "fcm_key") val fcmKey: String
)
