/*
 * Describes one delivery task as Moshi maps it from snake_case JSON, with nested metadata, order
 * and store.
 */
package com.zenrilio.android.api.model.delivery

import com.squareup.moshi.Json

/**
 * Status, driver status and coordinates are nullable, so callers must handle tasks with no
 * location; proofsOfDelivery falls back to null when the key is missing.
 */
data class DeliveryTaskAPIModel(
    val id: Int,
    val number: String,
    val status: Int?,
    @Json(name = "driver_status") val driverStatus: Int?,
    @Json(name = "recipient_address") val recipientAddress: String,
    @Json(name = "recipient_lat") val recipientLat: Double?,
    @Json(name = "recipient_long") val recipientLong: Double?,
    @Json(name = "recipient_name") val recipientName: String,
    @Json(name = "recipient_notes") val recipientNotes: String,
    @Json(name = "recipient_phone") val recipientPhone: String,
    val metadata: DeliveryTaskMetadataAPIModel,
    val order: OrderAPIModel,
    val store: StoreAPIModel,
    @Json(name = "proofs_of_delivery") val proofsOfDelivery: List<ProofOfDeliveryAPIModel>? = null
)
