/*
 * Syncs the local deliveries with the server index in one Realm write: matching rows are updated,
 * new tasks are added, and deliveries absent from the index are deleted.
 */
package com.zenrilio.android.database.models

import com.zenrilio.android.core.Status
import com.zenrilio.android.core.handleHttpException
import io.realm.kotlin.ext.query
import kotlinx.coroutines.flow.flow

fun Delivery.Companion.fetchIndex() = flow<Status<Any?>> {
    emit(Status.Loading())

    val model = fleetSession.deliveryTaskIndex()

    realm.write {
        // Keyed by id so each task removes its local match; the entries left afterward are the
        // stale deliveries.
        val deliveries = query<Delivery>("TRUEPREDICATE").find().associateBy { it.id }.toMutableMap()

        model.deliveryTasks.forEach { task ->
            val delivery = deliveries.remove(task.id) ?: Delivery()
            delivery.from(task)

            copyToRealm(delivery)
        }

        // Deliveries no longer present in the index are removed locally
        deliveries.forEach { delete(it.value) }

        // Payloads and photos whose delivery link is null, such as those of deliveries just
        // deleted, are removed.
        delete(query<DeliveryPayload>("delivery == null").find())
        delete(query<DeliveryPhoto>("delivery == null").find())
    }

    emit(Status.Success())
}.handleHttpException()
