package com.zenrilio.android.database.models

import io.realm.kotlin.types.RealmObject

class Delivery : RealmObject {

    // Task status management
    var taskStatusValue: Int? = null
    var taskStateValue: Int? = null
    
    // Driver status management
    var driverStatusValue: Int? = null

    var orderNumber: String = ""
    
    // MARK: - Type-Safe Status Enums
    enum class TaskStatus(val value: Int, val text: String) {
        REQUESTED(1, "Requested"),
        CONFIRMED(9, "Confirmed"),
        PICKING_UP(7, "Picking Up"),
        IN_TRANSIT(2, "In Transit"),
        COMPLETED(3, "Completed"),
        CANCELED(4, "Canceled");
    }
    
    enum class LocalStatus(val value: Int, val text: String) {
        PICK_UP_DONE(1, "Pick-Up Done"),
        DELIVERED(2, "Delivered");
    }

    enum class DriverStatus(val value: Int, val text: String) {
        UNASSIGNED(1, "Rider Unassigned"),
        ASSIGNED(2, "Assigned"),
        SEARCHING(3, "Searching Rider");
    }

    enum class Status(val text: String) {
        REQUESTED(TaskStatus.REQUESTED.text),
        RIDER_UNASSIGNED(DriverStatus.UNASSIGNED.text),
        SEARCHING_RIDER(DriverStatus.SEARCHING.text),
        RIDER_ASSIGNED(DriverStatus.ASSIGNED.text),
        CONFIRMED(TaskStatus.CONFIRMED.text),
        PICKING_UP(TaskStatus.PICKING_UP.text),
        PICK_UP_DONE(LocalStatus.PICK_UP_DONE.text),
        IN_TRANSIT(TaskStatus.IN_TRANSIT.text),
        DELIVERED(LocalStatus.DELIVERED.text),
        COMPLETED(TaskStatus.COMPLETED.text),
        CANCELED(TaskStatus.CANCELED.text);
    }
    
    /**
     * A null or unknown stored code yields null rather than failing.
     */
    private fun getTaskStatus(): TaskStatus? {
        return TaskStatus.values().associateBy { it.value }[taskStatusValue]
    }
    
    private fun getLocalStatus(): LocalStatus? {
        return LocalStatus.values().associateBy { it.value }[taskStateValue]
    }
    
    fun getDriverStatus(): DriverStatus? {
        return DriverStatus.values().associateBy { it.value }[driverStatusValue]
    }
    
    // The combined status prefers the driver status while requested and the local status
    // once pick-up or delivery is done, falling back to the task status.
    fun getStatus(): Status? {
        val status = when (getTaskStatus()) {
            // A null or unknown driver status falls back to "Requested".
            TaskStatus.REQUESTED -> getDriverStatus()?.text ?: getTaskStatus()?.text
            TaskStatus.PICKING_UP -> if (getLocalStatus() == LocalStatus.PICK_UP_DONE) getLocalStatus()?.text else getTaskStatus()?.text
            TaskStatus.IN_TRANSIT -> if (getLocalStatus() == LocalStatus.DELIVERED) getLocalStatus()?.text else getTaskStatus()?.text
            else -> getTaskStatus()?.text
        }
        // The result is matched back by display text, so all texts across these enums must stay
        // distinct; a changed text silently yields null.
        return status?.let { text -> Status.values().associateBy { it.text }[text] }
    }
    
    // Helper methods
    fun isClosed(): Boolean {
        val status = getTaskStatus()
        // A null or unknown task status counts as not closed.
        return status?.let { it in listOf(TaskStatus.COMPLETED, TaskStatus.CANCELED) } == true
    }
}
