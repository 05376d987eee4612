/*
 * An id plus a thumbnail URL string, which Moshi reads from the thumbnail_url JSON key.
 */
package com.zenrilio.android.api.model.delivery

import com.squareup.moshi.Json

data class ProofOfDeliveryAPIModel(
    val id: Int,
    @Json(name = "thumbnail_url") val thumbnailUrl: String
)
