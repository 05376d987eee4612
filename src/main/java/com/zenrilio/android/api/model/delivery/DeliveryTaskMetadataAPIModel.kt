/*
 * Moshi maps four snake_case JSON keys onto Double fields; only created_at is non-null, the rest
 * may be null.
 */
package com.zenrilio.android.api.model.delivery

import com.squareup.moshi.Json

data class DeliveryTaskMetadataAPIModel(
    @Json(name = "assigned_at") val assignedAt: Double?,
    @Json(name = "completed_at") val completedAt: Double?,
    @Json(name = "created_at") val createdAt: Double,
    @Json(name = "rider_request_time") val riderRequestTime: Double?
)
