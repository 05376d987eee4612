/*
 * An order read by Moshi, with snake_case keys mapped through @Json; itemCount is required, while
 * items may be null, so a count can arrive without its list.
 */
package com.zenrilio.android.api.model.delivery

import com.squareup.moshi.Json

/**
 * The null defaults let Kotlin callers omit those arguments; the two nullable time fields have no
 * default and must be passed.
 */
data class OrderAPIModel(
    val id: Int,
    val number: String,
    @Json(name = "payment_method") val paymentMethod: Int? = null,
    @Json(name = "grand_total") val grandTotal: Double? = null,
    @Json(name = "item_count") val itemCount: Int,
    val items: List<ItemAPIModel>? = null,
    @Json(name = "scheduled_pickup_time") val scheduledPickupTime: Double?,
    @Json(name = "requested_arrival_time") val requestedArrivalTime: Double?,
    @Json(name = "expected_tender_amount") val expectedTenderAmount: Double? = null,
    val change: Double? = null,
    val notes: String? = null
)
