/*
 * Deletes the delivery with the given id from the local Realm in one write transaction, emitting
 * Loading and then Success.
 */
package com.zenrilio.android.database.models

import com.zenrilio.android.core.Status
import io.realm.kotlin.ext.query
import kotlinx.coroutines.flow.flow

fun Delivery.Companion.delivered(id: Int) = flow<Status<Any?>> {
    emit(Status.Loading())

    realm.write {
        query<Delivery>("id == $id").first().find()?.let { delete(it) }
    }

    emit(Status.Success())
}
