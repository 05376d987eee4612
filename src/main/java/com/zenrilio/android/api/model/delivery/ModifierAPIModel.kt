/*
 * Element of ItemAPIModel.modifiers; property names are used as the JSON keys, with no renaming.
 */
package com.zenrilio.android.api.model.delivery

data class ModifierAPIModel(
    val id: Int,
    val name: String,
    val code: String
)
