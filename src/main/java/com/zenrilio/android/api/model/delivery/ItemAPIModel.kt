/*
 * An entry of OrderAPIModel.items with a non-null modifier list; Moshi reads variantName from
 * variant_name.
 */
package com.zenrilio.android.api.model.delivery

import com.squareup.moshi.Json

data class ItemAPIModel (
    val id: Int,
    val name: String,
    @Json(name = "variant_name") val variantName: String,
    val quantity: Int,
    val modifiers: List<ModifierAPIModel>
)
