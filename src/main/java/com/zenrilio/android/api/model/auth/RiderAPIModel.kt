/*
 * Rider record decoded by Moshi; the photo URL is the only nullable field.
 */
package com.zenrilio.android.api.model.auth

import com.squareup.moshi.Json

class RiderAPIModel(
    val id: Int,
    @Json(name = "photo_url") val photoURL: String?,
    @Json(name = "license_plate") val licensePlate: String,
    @Json(name = "merchant_id") val merchantID: Int
)
