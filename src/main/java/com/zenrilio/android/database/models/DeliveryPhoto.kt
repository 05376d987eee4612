package com.zenrilio.android.database.models

import com.zenrilio.android.AppModule
import com.zenrilio.android.api.model.delivery.ProofOfDeliveryAPIModel

import io.realm.kotlin.ext.query
import io.realm.kotlin.query.RealmResults
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class DeliveryPhoto : RealmObject {

    /**
     * Holds the API proof id, so each proof maps to one stored row.
     */
    @PrimaryKey
    var id: Int = 0
    var thumbnailUrl: String = ""

    var delivery: Delivery? = null

    /**
     * Copies only id and thumbnailUrl; the delivery link is left unchanged and must be set
     * separately.
     */
    fun from(proof: ProofOfDeliveryAPIModel) {
        id = proof.id
        thumbnailUrl = proof.thumbnailUrl
    }

    companion object {

        /**
         * Read once, on first use: opening the realm builds this companion.
         */
        private val realm by lazy { AppModule.realm }

        // Photos of the given delivery sorted by id, re-emitted on every change.
        fun byDeliveryID(id: Int): Flow<RealmResults<DeliveryPhoto>> {
            return realm.query<DeliveryPhoto>("delivery.id == $id")
                .sort("id").find().asFlow()
                .map { it.list }.flowOn(Dispatchers.IO)
        }
    }

}
