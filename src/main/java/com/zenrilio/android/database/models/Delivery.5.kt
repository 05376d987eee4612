package com.zenrilio.android.database.models

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.Ignore
import java.util.Date

open class Delivery : RealmObject {

    private var kind: Int = 0

    private var stage: Int = 0
    private var priority: Int = 1

    private var phoneNo: String? = null
    private var userName: String? = null

    private var callCenterContact: String? = null
    private var orderNo: String? = null
    private var paymentMethod: Int = 0

    private var tags: RealmList<String> = realmListOf()

    // Task
    private var taskId: Long = 0
    private var remarks: String? = null
    private var condition: Int = 0
    private var photoUrl: String? = null
    private var signature: String? = null
    private var assignment: Int = 0
    /**
     * Raw stored value; read it through taskStatus.
     */
    var taskStatusValue: Int? = null

    // Resolved from the stored status value; null if the value matches no status
    private val taskStatus: TaskStatus?
        get() = TaskStatus.values().associateBy { it.value }[taskStatusValue]
    var localStatusValue: Int? = null

    /**
     * Same lookup as taskStatus. This is null when localStatusValue is null or matches no entry.
     */
    private val localStatus: LocalStatus?
        get() = LocalStatus.values().associateBy { it.value }[localStatusValue]
    private var estimatedTasks: String? = null
    private var reasonStatus: Int? = null
    private var completedAt: Date? = null

    // Delivery address field
    private var deliveryAddress: DeliveryAddress? = null

    private var changes: RealmList<Change> = realmListOf()

    /**
     * Realm does not persist this field, so it is null on any object read back from the database.
     */
    @Ignore
    private var itineraries: List<Itinerary?>? = null

    /**
     * Declaration order does not follow the numbers. Statuses are matched by value, so each stored
     * int must stay unchanged and unique.
     */
    enum class TaskStatus(val value: Int, val text: String) {
        REQUESTED(1, "Requested"),
        CONFIRMED(9, "Confirmed"),
        PICKING_UP(7, "Picking Up"),
        IN_TRANSIT(2, "In Transit"),
        COMPLETED(3, "Completed"),
        CANCELED(4, "Canceled")
    }

    enum class LocalStatus(val value: Int, val text: String) {
        PICK_UP_DONE(1, "Pick-Up Done"),
        DELIVERED(2, "Delivered")
    }

}
