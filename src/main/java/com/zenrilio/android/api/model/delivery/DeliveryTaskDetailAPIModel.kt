/*
 * Wraps a single delivery task under the delivery_task JSON key.
 */
package com.zenrilio.android.api.model.delivery

import com.squareup.moshi.Json

data class DeliveryTaskDetailAPIModel(
    @Json(name = "delivery_task") val deliveryTask: DeliveryTaskAPIModel
)
