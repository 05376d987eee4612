/*
 * Wraps one proof of delivery under the proof_of_delivery key; the class is open for subclassing.
 */
package com.zenrilio.android.api.model.delivery

import com.squareup.moshi.Json

open class AddProofOfDeliveryAPIModel(
    @Json(name = "proof_of_delivery") val proofOfDelivery: ProofOfDeliveryAPIModel
)
