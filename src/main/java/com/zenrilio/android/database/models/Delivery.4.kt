package com.zenrilio.android.database.models

import com.zenrilio.android.AppModule
import com.zenrilio.android.core.toDate
import com.zenrilio.android.core.toRealmInstant

import io.realm.kotlin.Realm
import io.realm.kotlin.types.RealmInstant
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import java.util.Date

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class Delivery : RealmObject {
    @PrimaryKey
    var id: Int = 0

    /**
     * A new object with no created time set reads as the instant for 0L.
     */
    private var _created: RealmInstant? = 0L.toRealmInstant()
    val created: Date
        get() {
            return _created.toDate()
        }

    private var _requestedArrivalTime: RealmInstant? = null
    var requestedArrivalTime: Date?
        get() = _requestedArrivalTime?.toDate()
        set(value) {
            _requestedArrivalTime = value?.toRealmInstant()
        }

    private var _scheduledPickupTime: RealmInstant? = null
    var scheduledPickupTime: Date?
        get() = _scheduledPickupTime?.toDate()
        set(value) {
            _scheduledPickupTime = value?.toRealmInstant()
        }

    /**
     * Enum fields are stored by ordinal, so reordering or inserting constants in TaskStatus,
     * LocalStatus, DriverStatus or PaymentMethod changes the meaning of rows already saved. A null
     * column reads as the default named in the getter.
     */
    private var taskStatusValue: Int? = null
    var taskStatus: TaskStatus
        get() {
            return TaskStatus.fromInt(taskStatusValue ?: TaskStatus.PENDING_ACCEPTANCE.ordinal)
        }
        set(value) {
            taskStatusValue = value.ordinal
        }

    private var localStatusValue: Int? = null
    var localStatus: LocalStatus
        get() {
            return LocalStatus.fromInt(localStatusValue ?: LocalStatus.PENDING_SYNC.ordinal)
        }
        set(value) {
            localStatusValue = value.ordinal
        }

    private var driverStatusValue: Int? = null
    var driverStatus: DriverStatus?
        get() {
            if(driverStatusValue != null) {
                return DriverStatus.fromInt(driverStatusValue!!)
            }
            return null // Always return null here
        }
        set(value) {
            driverStatusValue = value?.ordinal
        }

    // Order details
    var orderNumber: String? = ""
    var orderItemCount: Int = 0
    var orderGrandTotal: Double? = null
    var orderNotes: String? = ""

    var expectedTenderAmount: Double? = null
    var change: Double? = null
    private var paymentMethodValue: Int? = null

    var paymentMethod: PaymentMethod
        get() {
            return PaymentMethod.fromInt(paymentMethodValue ?: PaymentMethod.PAYMENT_AT_PICKUP.ordinal)
        }
        set(value) {
            paymentMethodValue = value.ordinal
        }

    // Origin location
    var originName: String? = ""
    var originAddress: String? = ""
    var originLat: Double = 0.0
    var originLong: Double = 0.0
    var originPhone: String? = ""

    // Destination location
    var recipientName: String? = ""
    var recipientAddress: String? = ""
    var recipientLat: Double? = null
    var recipientLong: Double? = null
    private var recipientPhone: String? = ""

    /**
     * Resolved once, when the class is first used, and shared by every Delivery instance.
     */
    companion object {
        private val realm: Realm = AppModule.realm

        private val fleetSession = AppModule.fleetSessionAPIService
    }

    /**
     * Throws if the row with this id no longer exists, for example after it was deleted.
     */
    fun refreshRealm(): Delivery {
        return realm.query(Delivery::class, "id == $0", id).first().find()
            ?: throw IllegalStateException("Delivery with ID $id not found")
    }

    fun updateLocalStatus(newStatus: LocalStatus, callback: (Result<Unit>) -> Unit) {
        // Captured before the write so that ERROR_SYNC or an exception can restore it. The local
        // write happens synchronously, before any server call.
        val previousStatus = localStatus

        // writeBlocking blocks the calling thread until the transaction commits. findLatest
        // returns null if the object was deleted, and then the write is skipped without error.
        realm.writeBlocking {
            this.run {
                findLatest(this@Delivery)?.also { delivery ->
                    delivery.localStatus = newStatus
                }
            }
        }

        CoroutineScope(Dispatchers.IO).launch {
            try {
                // The callback is only invoked for CONFIRMED_ON_SERVER, ERROR_SYNC or a thrown
                // exception. Any other status ends here without calling it.
                if (newStatus == LocalStatus.CONFIRMED_ON_SERVER) {
                    // Starts as true, so task statuses that need no server call report success.
                    var success = true
                    when (taskStatus) {
                        TaskStatus.ACCEPTED -> {
                            success = fleetSession.acceptDelivery(this@Delivery.id.toString())
                        }
                        TaskStatus.STARTED -> {
                            success = fleetSession.confirmDelivery(this@Delivery.id.toString())
                        }
                        TaskStatus.STOPPED -> {
                            success = fleetSession.stopDelivery(this@Delivery.id.toString())
                        }
                        TaskStatus.COMPLETED -> {
                            success = fleetSession.completeDelivery(this@Delivery.id.toString())
                        }
                        else -> {
                            // No action needed for other statuses
                        }
                    }

                    // Turns a false server result into a failed Result without throwing into the
                    // catch below. The catch would otherwise also restore the local status.
                    val result = runCatching {
                        if(success) Unit else throw Exception("Failed to update task status on server.")
                    }

                    // Results are delivered on the main dispatcher, so the callback may touch UI.
                    withContext(Dispatchers.Main) {
                        callback(result)
                    }
                } else if (newStatus == LocalStatus.ERROR_SYNC) {
                    realm.writeBlocking {
                        this.run {
                            findLatest(this@Delivery)?.also { delivery ->
                                delivery.localStatus = previousStatus
                            }
                        }
                    }

                    withContext(Dispatchers.Main) {
                        callback(Result.failure(Exception("Update marked as error, reverting to previous status.")))
                    }
                }

            } catch (e: Exception) {
                realm.writeBlocking {
                    this.run {
                        findLatest(this@Delivery)?.also { delivery ->
                            delivery.localStatus = previousStatus
                        }
                    }
                }

                withContext(Dispatchers.Main) {
                    callback(Result.failure(e))
                }
            }
        }
    }

    fun updateRecipientLocation(latitude: Double, longitude: Double): Boolean {
        try {
            realm.writeBlocking {
                this.run {
                    findLatest(this@Delivery)?.also { delivery ->
                        if(!delivery.localStatus.preUpdate) {
                            delivery.localStatus = LocalStatus.PENDING_UPDATE
                        }

                        delivery.recipientLat = latitude
                        delivery.recipientLong = longitude
                    }
                }
            }

            // Returns true even when findLatest finds no row and nothing is written. Only an
            // exception from the write gives false.
            return true
        } catch (e: Exception) {
            println("Location update failed: $e")
            return false
        }
    }

    fun updateTaskStatus(
        newStatus: TaskStatus,
        callback: (Result<Unit>) -> Unit
    ) {
        // On any server failure the task status goes back to this value and localStatus becomes
        // ERROR_SYNC. localStatus does not return to its old value.
        val previousStatus = taskStatus

        realm.writeBlocking {
            this.run {
                findLatest(this@Delivery)?.also { task ->
                    task.taskStatus = newStatus
                    task.localStatus = LocalStatus.PENDING_UPDATE
                }
            }
        }

        CoroutineScope(Dispatchers.IO).launch {

            try {
                when (newStatus) {
                    TaskStatus.STARTED -> {
                        val result = fleetSession.startDelivery(id.toString())

                        realm.writeBlocking {
                            this.run {
                                findLatest(this@Delivery)?.also { task ->
                                    if (result) {
                                        task.localStatus = LocalStatus.CONFIRMED_ON_SERVER
                                    } else {
                                        task.taskStatus = previousStatus
                                        task.localStatus = LocalStatus.ERROR_SYNC
                                    }
                                }
                            }
                        }

                        withContext(Dispatchers.Main) {
                            callback(if (result) Result.success(Unit) else Result.failure(
                                Exception("Failed to update task status on server.")
                            ))
                        }
                    }
                    TaskStatus.STOPPED -> {
                        val networkSuccess = fleetSession.stopDelivery(id.toString())
                        realm.writeBlocking {
                            this.run {
                                findLatest(this@Delivery)?.also { task ->
                                    if (networkSuccess) {
                                        task.localStatus = LocalStatus.CONFIRMED_ON_SERVER
                                    } else {
                                        task.taskStatus = previousStatus
                                        task.localStatus = LocalStatus.ERROR_SYNC
                                    }
                                }
                            }
                        }

                        withContext(Dispatchers.Main) {
                            callback(if (networkSuccess) Result.success(Unit) else Result.failure(
                                Exception("Failed to update task status on server.")
                            ))
                        }
                    }
                    TaskStatus.COMPLETED -> {
                        val networkSuccess = fleetSession.stopDelivery(id.toString())
                        realm.writeBlocking {
                            this.run {
                                findLatest(this@Delivery)?.also { task ->
                                    if (networkSuccess) {
                                        task.localStatus = LocalStatus.CONFIRMED_ON_SERVER
                                    } else {
                                        task.taskStatus = previousStatus
                                        task.localStatus = LocalStatus.ERROR_SYNC
                                    }
                                }
                            }
                        }

                        if (networkSuccess) {
                            withContext(Dispatchers.Main) { callback(Result.success(Unit)) }
                        } else {
                            withContext(Dispatchers.Main) { callback(Result.failure(Exception("Failed to update task status on server."))) }
                        }
                    }
                    else -> {
                        // No server call for other statuses
                        withContext(Dispatchers.Main) { callback(Result.success(Unit)) }
                    }
                }
            } catch (e: Exception) {
                realm.writeBlocking {
                    this.run {
                        findLatest(this@Delivery)?.also { task ->
                            task.taskStatus = previousStatus
                            task.localStatus = LocalStatus.ERROR_SYNC
                        }
                    }
                }

                withContext(Dispatchers.Main) {
                    callback(Result.failure(e))
                }
            }
        }
    }

    fun endDeliveryWithStatus(
        statusUpdate: DriverStatus,
        callback: (Result<Unit>) -> Unit
    ) {
        val previousValue = taskStatus
        val previousLocalStatus = localStatus

        realm.writeBlocking {
            findLatest(this@Delivery)?.also { delivery ->
                delivery.taskStatus = TaskStatus.ENDED
                delivery.driverStatus = statusUpdate
                delivery.localStatus = LocalStatus.PENDING_UPDATE
            }
        }

        CoroutineScope(Dispatchers.IO).launch {
            try {

                val fleetAPI = AppModule.fleetSessionAPIService
                // The server receives the enum constant's name, so renaming a DriverStatus
                // constant changes what is sent.
                val networkSuccess = fleetAPI.proposeEndDelivery(this@Delivery.id, statusUpdate.name)

                if (networkSuccess) {
                    // Writes the full ended state again together with CONFIRMED_ON_SERVER, so this
                    // overwrites any change made to these fields while the request was in flight.
                    realm.writeBlocking {
                        findLatest(this@Delivery)?.also { task ->
                            task.taskStatus = TaskStatus.ENDED
                            task.driverStatus = statusUpdate
                            task.localStatus = LocalStatus.CONFIRMED_ON_SERVER
                        }
                    }
                    withContext(Dispatchers.Main) {
                        callback(Result.success(Unit))
                    }
                } else {
                    realm.writeBlocking {
                        findLatest(this@Delivery)?.also { task ->
                            task.taskStatus = previousValue
                            task.localStatus = LocalStatus.ERROR_SYNC
                        }
                    }
                    withContext(Dispatchers.Main) {
                        callback(Result.failure(Exception("Failed to update end status on server.")))
                    }
                }
            } catch (e: Exception) {
                realm.writeBlocking {
                    findLatest(this@Delivery)?.also { task ->
                        task.taskStatus = previousValue
                        task.localStatus = LocalStatus.ERROR_SYNC
                    }
                }
                withContext(Dispatchers.Main) {
                    callback(Result.failure(e))
                }
            }
        }
    }

    fun makeWritable(
        newDeliveryStatus: DeliveryStatus,
        callback: (Result<Unit>?) -> Unit
    ) {
        // Reads the values from this instance and writes them into the latest managed copy, in a
        // single transaction.
        val currentPaymentMethod = paymentMethod
        val currentLocalStatus = localStatus
        val currentDriverStatus = driverStatus


        realm.writeBlocking {
            this.run {
                findLatest(this@Delivery)?.also { newDelivery ->
                    newDelivery.paymentMethod = currentPaymentMethod
                    newDelivery.localStatus = currentLocalStatus
                    newDelivery.driverStatus = currentDriverStatus
                }
            }
        }


        // Invoked synchronously on the caller's thread and always reports success, even if no
        // managed copy was found.
        callback(Result.success(Unit))
    }
}
