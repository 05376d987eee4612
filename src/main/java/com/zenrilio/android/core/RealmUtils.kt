/*
 * Realm helpers: the model classes that make up a schema, query extensions that expose results as
 * flows, and conversions between epoch seconds, RealmInstant and Date.
 */
package com.zenrilio.android.core

import com.zenrilio.android.database.models.Delivery
import com.zenrilio.android.database.models.DeliveryPayload
import com.zenrilio.android.database.models.DeliveryPhoto
import com.zenrilio.android.database.models.User
import io.realm.kotlin.query.RealmQuery
import io.realm.kotlin.query.RealmResults
import io.realm.kotlin.types.RealmInstant
import io.realm.kotlin.types.RealmObject
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

val REALM_CLASSES: Set<KClass<out RealmObject>> = setOf(
    User::class,
    Delivery::class,
    DeliveryPayload::class,
    DeliveryPhoto::class
)

/**
 * Emits the first match, or null while there is none, and emits again on each change to it.
 */
fun <T : RealmObject> RealmQuery<T>.firstAsFlow(): Flow<T?> = first().asFlow().map { it.obj }
fun <T : RealmObject> RealmQuery<T>.findAsFlow(): Flow<RealmResults<T>> = find().asFlow().map { it.list }

/**
 * Whole seconds only, so 90L becomes 90 seconds and 0 nanoseconds.
 */
fun Long.toRealmInstant(): RealmInstant = RealmInstant.from(this, 0)
/**
 * Drops nanoseconds: epochSeconds 90 gives a Date at 90000 ms.
 */
fun RealmInstant.toDate(): Date = Date(TimeUnit.SECONDS.toMillis(this.epochSeconds))
