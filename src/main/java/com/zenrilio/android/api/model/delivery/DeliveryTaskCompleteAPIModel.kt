/*
 * Carries who received a completed delivery and the cash taken, which may be null.
 */
package com.zenrilio.android.api.model.delivery

import com.squareup.moshi.Json

data class DeliveryTaskCompleteAPIModel(
    @Json(name = "received_by") val receivedBy: String,
    @Json(name = "cash_received") val cashReceived: Double?
)
