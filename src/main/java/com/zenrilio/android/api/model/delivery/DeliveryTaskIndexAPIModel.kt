/*
 * Wraps the list of delivery tasks under the delivery_tasks JSON key.
 */
package com.zenrilio.android.api.model.delivery

import com.squareup.moshi.Json

data class DeliveryTaskIndexAPIModel(
    @Json(name = "delivery_tasks") val deliveryTasks: List<DeliveryTaskAPIModel>
)
