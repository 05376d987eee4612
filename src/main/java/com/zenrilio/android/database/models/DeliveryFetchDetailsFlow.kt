/*
 * Fetches one delivery's details from the fleet session and mirrors the task, its payload items
 * and its proof-of-delivery photos into Realm in one write. It emits Loading and then Success, and
 * the flow passes through handleHttpException.
 */
package com.zenrilio.android.database.models

import com.zenrilio.android.core.Status
import com.zenrilio.android.core.handleHttpException
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.ext.query
import kotlinx.coroutines.flow.flow

fun Delivery.Companion.fetchDetails(id: Int) = flow<Status<Any?>> {
    emit(Status.Loading())

    val model = fleetSession.deliveryTaskDetails(id)

    realm.write {
        // An existing delivery with this id is updated; otherwise a new one is built, and
        // copyToRealm with UpdatePolicy.ALL upserts it.
        val delivery = (query<Delivery>("id == $id").first().find() ?: Delivery())
            .also { it.from(model.deliveryTask) }.let { copyToRealm(it, UpdatePolicy.ALL) }
        // Old payloads are deleted before the new items are inserted, so items no longer returned
        // do not linger; a null item list leaves none.
        delete(query<DeliveryPayload>("delivery.id == ${delivery.id}").find())

        model.deliveryTask.order.items?.map { payload ->
            DeliveryPayload()
                .also { it.delivery = delivery }
                .also { it.from(payload) }
                .let { copyToRealm(it, UpdatePolicy.ALL) }
        }

        // Photos are replaced the same way.
        delete(query<DeliveryPhoto>("delivery.id == ${delivery.id}").find())

        model.deliveryTask.proofsOfDelivery?.map { photo ->
            DeliveryPhoto()
                .also { it.delivery = delivery }
                .also { it.from(photo) }
                .let { copyToRealm(it, UpdatePolicy.ALL) }
        }
    }

    emit(Status.Success())
}.handleHttpException()
