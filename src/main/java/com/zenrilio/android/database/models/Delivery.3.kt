package com.zenrilio.android.database.models

import com.zenrilio.android.core.Status
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class Delivery : DeliveryWrapper() {

    companion object {
        /**
         * Marks a delivery as "in transit"
         *
         * Emits loading, then relays the [fetchDetails] flow for the delivery
         *
         * @see [fetchDetails]
         **/
        fun startDeliver(id: Int): Flow<Status<Any>> {
            // Cold flow: the status change runs on each collection, not when this is called.
            return flow {
                emit(Status.Loading())
                // Details are fetched only after this returns; if it throws, the flow ends after
                // Loading.
                fleetSession.deliveryTaskInTransit(id)
                fetchDetails(id).collect {
                    emit(it)
                }
            }
        }

        /**
         * Marks a delivery as "picked up"
         *
         * Emits loading, then relays the [fetchDetails] flow for the delivery
         *
         * @see [fetchDetails]
         **/
        fun startPickup(id: Int): Flow<Status<Any>> {
            // Cold flow: each collection repeats the pickup call.
            return flow {
                emit(Status.Loading())
                fleetSession.deliveryTaskPickup(id)
                fetchDetails(id).collect {
                    emit(it)
                }
            }
        }
    }
}
