package com.zenrilio.android.database.models

import com.zenrilio.android.AppModule
import com.zenrilio.android.api.model.delivery.ItemAPIModel

import io.realm.kotlin.ext.query
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.query.RealmResults
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class DeliveryPayload : RealmObject {

    /**
     * Holds the API item id, so each item maps to one stored row.
     */
    @PrimaryKey
    var id: Int = 0
    var name: String = ""
    var variantName: String = ""
    var quantity: Int = 0
    // Names of the item's modifiers (add-ons)
    var modifiers: RealmList<String> = realmListOf()

    var delivery: Delivery? = null

    // Empty when the item has no modifiers
    val modifiersDisplay: String
        get() = modifiers.joinToString(", ")

    /**
     * Copies the item fields; the delivery link is left unchanged and must be set separately.
     */
    fun from(item: ItemAPIModel) {
        id = item.id
        name = item.name
        variantName = item.variantName
        quantity = item.quantity
        modifiers = item.modifiers.mapTo(realmListOf()) { it.name }
    }

    companion object {

        private val realm by lazy { AppModule.realm }

        // Payloads of the given delivery sorted by id, re-emitted on every change.
        fun byDeliveryID(id: Int): Flow<RealmResults<DeliveryPayload>> {
            return realm.query<DeliveryPayload>("delivery.id == $0", id)
                .sort("id").find().asFlow()
                .map { it.list }.flowOn(Dispatchers.IO)
        }
    }
}
