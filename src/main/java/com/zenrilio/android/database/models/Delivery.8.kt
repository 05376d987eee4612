package com.zenrilio.android.database.models

import com.zenrilio.android.core.toRealmInstant
import io.realm.kotlin.types.RealmInstant
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.Index
import io.realm.kotlin.types.annotations.PrimaryKey

class Delivery : RealmObject {
    /**
     * An id of 0 marks an object not yet keyed, and from() only fills the id then.
     */
    @PrimaryKey
    var id: Int = 0
    
    // Task status
    @Index
    internal var taskStatusValue: Int? = null

    // Driver status
    internal var driverStatusValue: Int? = null
    
    // Order number
    var orderNumber: String? = null
    
    // Order item count
    var orderItemCount: Int = 0
    
    // Timestamps
    internal var _created: RealmInstant? = null
    
    internal var _scheduledPickupTime: RealmInstant? = null
    
    internal var _requestedArrivalTime: RealmInstant? = null

    // Origin (store) information
    var originName: String? = null
    var originAddress: String? = null
    var originLat: Double = 0.0
    var originLong: Double = 0.0
    var originPhone: String? = null
    
    // Recipient information
    var recipientName: String? = null
    /**
     * The recipient address and phone are never null and default to an empty string.
     */
    var recipientAddress: String = ""

	/**
	 * The recipient point is nullable, and from() overwrites it with null when the task has none.
	 */
	var recipientLat: Double? = null
	var recipientLong: Double? = null

    var recipientPhone: String = ""
    
    // Order - Pricing
    var orderGrandTotal: Double? = null
    
    // Payment information
    internal var paymentMethodValue: Int? = null
    var expectedTenderAmount: Double? = null
	var change: Double? = null
    
    // Optional notes
    var orderNotes: String? = null
    
    // Helper functions
    fun getOriginLatLng(): com.google.android.gms.maps.model.LatLng {
        // Origin coordinates default to 0.0, so an unset origin gives the point 0,0 rather than
        // null.
        return com.google.android.gms.maps.model.LatLng(originLat, originLong)
    }

    // Null unless both recipient coordinates are set
    val recipientLatLng: com.google.android.gms.maps.model.LatLng?
        get() {
            val lat = recipientLat ?: return null
            val lng = recipientLong ?: return null
            return com.google.android.gms.maps.model.LatLng(lat, lng)
        }
    
    /**
     * Update this delivery task from a DeliveryTaskAPIModel
     */
    fun from(deliveryTask: com.zenrilio.android.api.model.delivery.DeliveryTaskAPIModel) {
        // Keep an existing id, take the task's id otherwise
        if (this.id == 0) this.id = deliveryTask.id

        // Task status
        this.taskStatusValue = deliveryTask.status
        this.driverStatusValue = deliveryTask.driverStatus

        // Timestamps
        this._created = deliveryTask.metadata.createdAt.toLong().toRealmInstant()
        // These two are set to null when the task omits them.
        this._scheduledPickupTime = deliveryTask.order.scheduledPickupTime?.toLong()?.toRealmInstant()
        this._requestedArrivalTime = deliveryTask.order.requestedArrivalTime?.toLong()?.toRealmInstant()

        // Order information
        this.orderNumber = deliveryTask.order.number
        this.orderItemCount = deliveryTask.order.itemCount

        // Origin (store) information
        this.originName = deliveryTask.store.name
        this.originAddress = deliveryTask.store.address
        this.originLat = deliveryTask.store.latitude
        this.originLong = deliveryTask.store.longitude
        this.originPhone = deliveryTask.store.phone

        // Recipient information
        this.recipientName = deliveryTask.recipientName
        this.recipientAddress = deliveryTask.recipientAddress
        this.recipientLat = deliveryTask.recipientLat
        this.recipientLong = deliveryTask.recipientLong
        this.recipientPhone = deliveryTask.recipientPhone

        // Pricing
        deliveryTask.order.grandTotal?.let { this.orderGrandTotal = it }

        // Payment information
        deliveryTask.order.paymentMethod?.let { this.paymentMethodValue = it }
        // Unlike the recipient fields, these keep their stored value when the task leaves them
        // null, so a later update never clears a payment method, amount, note or change once set.
        deliveryTask.order.expectedTenderAmount?.let { this.expectedTenderAmount = it }
        deliveryTask.order.notes?.let { this.orderNotes = it }
        deliveryTask.order.change?.let { this.change = it }
    }
}
