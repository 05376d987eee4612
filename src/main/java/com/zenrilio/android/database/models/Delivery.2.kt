package com.zenrilio.android.database.models

import com.zenrilio.android.core.Status
import io.realm.kotlin.Realm
import io.realm.kotlin.types.RealmInstant
import io.realm.kotlin.types.annotations.PrimaryKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

class Delivery() : BaseModel() {
    /**
     * Only the Int is stored in localStatusValue, so renumbering an entry changes how saved rows
     * read back.
     */
    enum class LocalStatus(val value: Int) {
        PICK_UP_PENDING(5),
        PICK_UP_DONE(6),
        DELIVERY_PENDING(7),
        DELIVERY_DONE(8),
    }

    @PrimaryKey
    var id: Int = 0
    var _created: RealmInstant? = null
    var _requestedArrivalTime: RealmInstant? = null
    var _scheduledPickupTime: RealmInstant? = null
    var taskStatusValue: Int? = null
    var localStatusValue: Int? = LocalStatus.PICK_UP_PENDING.value
    var driverStatusValue: Int? = null
    var orderNumber: String = ""
    var orderItemCount: Int = 0
    var originAddress: String = ""
    var originLat: Double = 0.0
    var originLong: Double = 0.0
    var originPhone: String = ""
    var recipientName: String = ""
    var recipientAddress: String = ""
    var recipientLat: Double? = null
    var recipientLong: Double? = null
    var recipientPhone: String = ""


    companion object {
        /**
         * Must be assigned before any pickupDone flow is collected, or reading it throws
         * UninitializedPropertyAccessException.
         */
        lateinit var realm: Realm

        /**
         * The write runs only when the flow is collected, once per collection.
         */
        fun pickupDone(id: Int): Flow<Status<Any>> = flow {
            emit(Status.Loading())
            realm.write {
                val delivery = query<Delivery>("id == ${id}").first().find()
                // With no row for this id nothing is written, yet Success is still emitted.
                if (delivery != null) {
                    delivery.localStatusValue = LocalStatus.PICK_UP_DONE.value
                }
            }
            emit(Status.Success())
        }

        // Forwards every status it receives to the enclosing flow.
        private class StartDeliverCollector<T>(
            private val collector: FlowCollector<Status<Any>>,
        ) : FlowCollector<Status<Any>> {

            override suspend fun emit(value: Status<Any>) {
                collector.emit(value)
            }
        }
    }
}
