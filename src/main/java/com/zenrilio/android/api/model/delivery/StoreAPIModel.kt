/*
 * All seven fields are non-null, and their property names serve as the JSON keys.
 */
package com.zenrilio.android.api.model.delivery

data class StoreAPIModel(
    val address: String,
    val code: String,
    val id: Int,
    val latitude: Double,
    val longitude: Double,
    val name: String,
    val phone: String
)
