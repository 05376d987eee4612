/*
 * Rider app settings holding one flag, read from the show_order_value key.
 */
package com.zenrilio.android.api.model.auth

import com.squareup.moshi.Json

data class RiderAppSettings(
    @Json(name = "show_order_value") val showOrderValue: Boolean
)
