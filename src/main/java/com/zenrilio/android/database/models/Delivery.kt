/*
 * Stores a delivery task in Realm and drives its life cycle through server calls and local writes.
 * Server data is copied in through from, and statuses are kept as raw ints that the enum accessors
 * read back and merge into one display status. The companion exposes live queries that group tasks
 * by task status. Each server action emits Loading, calls the fleet session service, then relays
 * fetchDetails so callers see the reloaded task. Pick-up done and delivered are written only to
 * the local realm, and no server call is made for them.
 */
package com.zenrilio.android.database.models

import com.zenrilio.android.AppModule
import com.zenrilio.android.api.model.delivery.DeliveryTaskAPIModel
import com.zenrilio.android.api.model.delivery.DeliveryTaskCompleteAPIModel
import com.zenrilio.android.core.Status as CoreStatus
import com.zenrilio.android.core.compressImage
import com.zenrilio.android.core.findAsFlow
import com.zenrilio.android.core.firstAsFlow
import com.zenrilio.android.core.handleHttpException
import com.zenrilio.android.core.toDate
import com.zenrilio.android.core.toRealmInstant
import com.google.android.gms.maps.model.LatLng
import io.realm.kotlin.ext.query
import io.realm.kotlin.query.RealmResults
import io.realm.kotlin.query.Sort
import io.realm.kotlin.types.RealmInstant
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import java.io.File
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class Delivery : RealmObject {
    /**
     * The ints are what gets persisted and matched on read, so changing one orphans stored rows
     * and breaks the status queries in the companion; declaration order does not matter.
     */
    enum class TaskStatus(val value: Int, val text: String) {
        REQUESTED(1, "Requested"),
        CONFIRMED(9, "Confirmed"),
        PICKING_UP(7, "Picking Up"),
        IN_TRANSIT(2, "In Transit"),
        COMPLETED(3, "Completed"),
        CANCELED(4, "Canceled")
    }

    /**
     * Tracked only on the device; from never writes localStatusValue, so a server refresh keeps
     * local progress.
     */
    enum class LocalStatus(val value: Int, val text: String) {
        PICK_UP_DONE(1, "Pick-Up Done"),
        DELIVERED(2, "Delivered")
    }

    enum class DriverStatus(val value: Int, val text: String) {
        UNASSIGNED(1, "Rider Unassigned"),
        ASSIGNED(2, "Assigned"),
        SEARCHING(3, "Searching Rider")
    }

    enum class PaymentMethod(val value: Int, val text: String) {
        CASH(1, "Cash"),
        GO_PAY(2, "GO-PAY"),
        CREDIT_CARD(3, "Credit Card"),
        DEBIT(4, "Debit"),
        DANA(5, "Dana"),
        OVO(6, "OVO"),
        VOUCHER(7, "Voucher"),
        LINKAJA(8, "LinkAja"),
        BCA_VIRTUAL_ACCOUNT(9, "BCA Virtual Account"),
        BRI_VIRTUAL_ACCOUNT(10, "BRI Virtual Account"),
        MANDIRI_VIRTUAL_ACCOUNT(11, "Mandiri Virtual Account"),
        BANK_TRANSFER(12, "Bank Transfer"),
        BNI_VIRTUAL_ACCOUNT(13, "BNI Virtual Account"),
        DISCOUNT_VOUCHER(14, "Discount Voucher"),
        GIFT_VOUCHER(15, "Gift Voucher"),
        OTHERS(16, "Others"),
        SHOPEE_PAY(0, "Shopee Pay"),
        NOT_REQUIRED(20, "Not Required"),
        AGGREGATOR_CASHLESS(30, "Aggregator Cashless"),
        AGGREGATOR_CASH(31, "Aggregator Cash"),
        AGGREGATOR_PAYMENT(32, "Aggregator Payment")
    }

    /**
     * The status getter maps to an entry by its text, so every text here must stay unique, and
     * renaming a text in the source enums changes which entry is found.
     */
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
        CANCELED(TaskStatus.CANCELED.text)
    }

    @PrimaryKey
    var id: Int = 0
    private var _created: RealmInstant = RealmInstant.from(0, 0)
    private var _requestedArrivalTime: RealmInstant? = RealmInstant.from(0, 0)
    private var _scheduledPickupTime: RealmInstant? = RealmInstant.from(0, 0)

    val created: Date
        get() {
            return _created.toDate()
        }

    val requestedArrivalTime: Date?
        get() = _requestedArrivalTime?.toDate()

    val scheduledPickupTime: Date?
        get() = _scheduledPickupTime?.toDate()

    // Statuses are persisted as raw ints and exposed through the enum accessors below
    private var taskStatusValue: Int? = null

    /**
     * find returns null for an int with no matching entry, so an unknown server code reads the
     * same as no status.
     */
    var taskStatus: TaskStatus?
        get() {
            if (taskStatusValue == null) {
                return null
            }
            return TaskStatus.values().find { it.value == taskStatusValue }
        }
        private set(value) {
            taskStatusValue = value?.value
        }

    private var localStatusValue: Int? = null
    var localStatus: LocalStatus?
        get() {
            if (localStatusValue == null) {
                return null
            }
            return LocalStatus.values().find { it.value == localStatusValue }
        }
        private set(value) {
            localStatusValue = value?.value
        }

    private var driverStatusValue: Int? = null
    var driverStatus: DriverStatus?
        get() {
            if (driverStatusValue == null) {
                return null
            }
            return DriverStatus.values().find { it.value == driverStatusValue }
        }
        set(value) {
            driverStatusValue = value?.value
        }

    // The combined status prefers the driver status while requested and the local status
    // once pick-up or delivery is done, falling back to the task status.
    val status: Status?
        get() {
            // Worked examples: taskStatusValue 1 with driverStatusValue 3 gives "Searching Rider",
            // so SEARCHING_RIDER; with driverStatusValue null it gives REQUESTED. taskStatusValue
            // 7 with localStatusValue 1 gives PICK_UP_DONE. An unknown code gives null.
            val status = when (taskStatus) {
                TaskStatus.REQUESTED -> driverStatus?.text ?: taskStatus?.text
                TaskStatus.PICKING_UP -> if (localStatus == LocalStatus.PICK_UP_DONE) localStatus?.text else taskStatus?.text
                // A local DELIVERED is shown only while the server says IN_TRANSIT; once the
                // server reports COMPLETED, the else branch wins.
                TaskStatus.IN_TRANSIT -> if (localStatus == LocalStatus.DELIVERED) localStatus?.text else taskStatus?.text
                else -> taskStatus?.text
            }
            // The map is rebuilt on every read; a text with no matching entry yields null.
            return status?.let { text -> Status.values().associateBy { it.text }[text] }
        }

    var orderNumber: String = ""
    var orderItemCount: Int = 0
    var orderGrandTotal: Double? = null

    var orderNotes: String = ""

    var expectedTenderAmount: Double? = null
    var change: Double? = null

    private var paymentMethodValue: Int? = null
    var paymentMethod: PaymentMethod?
        get() {
            if (paymentMethodValue == null) {
                return null
            }
            return PaymentMethod.values().find { it.value == paymentMethodValue }
        }
        private set(value) {
            paymentMethodValue = value?.value
        }

    var originName: String = ""
    var originAddress: String = ""
    var originLat: Double = 0.0
    var originLong: Double = 0.0
    var originPhone: String = ""

    var recipientName: String = ""
    var recipientAddress: String = ""

    var recipientLat: Double? = null
    var recipientLong: Double? = null
    var recipientPhone: String = ""

    // Helper methods
    fun isClosed(): Boolean {
        val status = taskStatus
        return status?.let { it in listOf(TaskStatus.COMPLETED, TaskStatus.CANCELED) } == true
    }

    /**
     * False when the method is unknown or unset, so only the int 1 counts as cash.
     */
    fun isCashPayment(): Boolean {
        return paymentMethod == PaymentMethod.CASH
    }

    /**
     * Origin coordinates default to 0.0, so an unset origin gives the point 0,0 rather than null.
     */
    val originLatLng: LatLng
        get() = LatLng(originLat, originLong)

    // Null unless both recipient coordinates are set
    val recipientLatLng: LatLng?
        get() {
            val lat = recipientLat ?: return null
            val lng = recipientLong ?: return null
            return LatLng(lat, lng)
        }

    /**
     * Update this delivery task from a DeliveryTaskAPIModel
     */
    fun from(deliveryTask: DeliveryTaskAPIModel) {
        // Keep an existing id, take the task's id otherwise
        if (this.id == 0) this.id = deliveryTask.id

        // Task status
        this.taskStatusValue = deliveryTask.status
        // Written as raw ints without checking them against the enums, so unknown codes are stored
        // and later read back as null.
        this.driverStatusValue = deliveryTask.driverStatus

        // Timestamps
        this._created = deliveryTask.metadata.createdAt.toLong().toRealmInstant()
        // A missing schedule or arrival time stores null and overwrites any earlier value.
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
        // Unlike the order fields below, these are copied even when null, which makes
        // recipientLatLng null.
        this.recipientLat = deliveryTask.recipientLat
        this.recipientLong = deliveryTask.recipientLong
        this.recipientPhone = deliveryTask.recipientPhone

        // Pricing
        deliveryTask.order.grandTotal?.let { this.orderGrandTotal = it }

        // Payment information
        deliveryTask.order.paymentMethod?.let { this.paymentMethodValue = it }
        deliveryTask.order.expectedTenderAmount?.let { this.expectedTenderAmount = it }
        deliveryTask.order.notes?.let { this.orderNotes = it }
        deliveryTask.order.change?.let { this.change = it }
    }

    /**
     * Resolved once, on first use, and shared by every Delivery instance. Not when the companion
     * is built: opening the realm builds it.
     */
    companion object {
        internal val realm by lazy { AppModule.realm }

        internal val fleetSession by lazy { AppModule.fleetSessionAPIService }

        /**
         * The id is put straight into the query text; flowOn moves the upstream query work to the
         * IO dispatcher.
         */
        fun byID(id: Int): Flow<Delivery?> {
            return realm.query<Delivery>("id == ${id}").firstAsFlow().flowOn(Dispatchers.IO)
        }

        /**
         * Only task status 1 counts as open, oldest first; the query strings name the private
         * fields taskStatusValue and _created, so renaming those fields breaks every query here.
         */
        fun getAllOpen(): Flow<RealmResults<Delivery>> {
            return realm
                .query<Delivery>("taskStatusValue == ${TaskStatus.REQUESTED.value}")
                .sort("_created")
                .findAsFlow()
                .flowOn(Dispatchers.IO)
        }

        /**
         * Matches the ints 9, 7 and 2, oldest first.
         */
        fun getAllOngoing(): Flow<RealmResults<Delivery>> {
            return realm.query<Delivery>(
                "taskStatusValue == ${TaskStatus.CONFIRMED.value} " +
                        "OR taskStatusValue == ${TaskStatus.PICKING_UP.value} " +
                        "OR taskStatusValue == ${TaskStatus.IN_TRANSIT.value}"
            ).sort("_created").findAsFlow().flowOn(Dispatchers.IO)
        }

        /**
         * Sorted newest first, unlike the open and ongoing lists.
         */
        fun getAllClosed(): Flow<RealmResults<Delivery>> {
            return realm.query<Delivery>(
                "taskStatusValue == ${TaskStatus.COMPLETED.value} " +
                        "OR taskStatusValue == ${TaskStatus.CANCELED.value}"
            ).sort("_created", Sort.DESCENDING).findAsFlow().flowOn(Dispatchers.IO)
        }

        fun confirm(id: Int): Flow<CoreStatus<Any?>> = flow<CoreStatus<Any?>> {
                emit(CoreStatus.Loading())
                fleetSession.deliveryTaskConfirm(id)
                // The confirm call's result is never emitted. Callers get whatever fetchDetails
                // emits afterwards, so the status reflects the reloaded task. If the call fails,
                // its message is emitted as an Error instead of the refresh.
                fetchDetails(id).collect {
                    emit(it)
                }
        }.handleHttpException()

        /**
         * Same sequence as confirm: Loading, the cancel call, then the relayed fetchDetails
         * emissions.
         */
        fun cancel(id: Int): Flow<CoreStatus<Any?>> = flow<CoreStatus<Any?>> {
                emit(CoreStatus.Loading())
                fleetSession.deliveryTaskCancel(id)
                fetchDetails(id).collect {
                    emit(it)
                }
        }.handleHttpException()

        fun complete(
            id: Int,
            receivedBy: String?,
            cashReceived: Double?
        ): Flow<CoreStatus<Any?>> = flow<CoreStatus<Any?>> {
            emit(CoreStatus.Loading())
                // Both null and "" stop the flow after Loading and an Error, and the server is not
                // called; cashReceived is not checked and may be null.
                if (receivedBy.isNullOrEmpty()) {
                    emit(CoreStatus.Error("Recipient name can't be empty"))
                    return@flow
                }
                // Sends the recipient name and cash amount as one body; its result is not emitted,
                // and only the relayed fetchDetails emissions follow.
                fleetSession.deliveryTaskComplete(
                    id, DeliveryTaskCompleteAPIModel(
                        receivedBy,
                        cashReceived
                    )
                )
                fetchDetails(id).collect {
                    emit(it)
                }
        }.handleHttpException()

        // Marks the stored delivery as delivered locally
        fun delivered(id: Int): Flow<CoreStatus<Any?>> = flow {
            emit(CoreStatus.Loading())
            // Runs in a realm write transaction with no server call; if no row has this id,
            // nothing changes and Success is still emitted.
            realm.write {
                val delivery = query<Delivery>("id == $id")
                    .first()
                    .find()
                delivery?.localStatusValue = LocalStatus.DELIVERED.value
            }
            emit(CoreStatus.Success())
        }

        fun addProofPhoto(id: Int, photoPath: String): Flow<CoreStatus<Any?>> {
            return flow<CoreStatus<Any?>> {
                emit(CoreStatus.Loading())
                //Compress the image at target path
                val file = File(photoPath)

                // The file is compressed before its request body is created, so the upload reads
                // the file after compressImage has run.
                file.compressImage()

                //Create image file part for multipart form data
                val image = MultipartBody.Part.createFormData(
                    "photo", file.name, file.asRequestBody(
                        "multipart/form-data".toMediaType()
                    )
                )
                // The realm write happens only after the upload returns; if the call throws, no
                // photo row is created and the error reaches handleHttpException.
                val uploadModel = fleetSession.deliveryTaskAddProofPhoto(id, image)
                realm.write {
                  // The photo row is linked to the stored Delivery, which is null when no row has
                  // this id, and then filled from the response's proofOfDelivery.
                  val photoModel = DeliveryPhoto().apply {
                      this.delivery = query<Delivery>("id == $id").first().find()
                      from(uploadModel.proofOfDelivery)
                  }
                    // The photo is created unmanaged and saved here, inside the same transaction
                    // that looked up the delivery.
                    copyToRealm(photoModel)
                }
               emit(CoreStatus.Success())
            }.handleHttpException()
        }

        /**
         * Marks a delivery as "in transit"
         *
         * Emits loading, then relays the [fetchDetails] flow for the delivery
         *
         * @see [fetchDetails]
         **/
        fun startDeliver(id: Int): Flow<CoreStatus<Any?>> {
            return flow<CoreStatus<Any?>> {
                emit(CoreStatus.Loading())
                // Details are fetched only after this returns; if it fails, the flow emits its
                // message as an Error after Loading.
                fleetSession.deliveryTaskInTransit(id)
                fetchDetails(id).collect {
                    emit(it)
                }
            }.handleHttpException()
        }

        /**
         * Marks a delivery as "picked up"
         *
         * Emits loading, then relays the [fetchDetails] flow for the delivery
         *
         * @see [fetchDetails]
         **/
        fun startPickup(id: Int): Flow<CoreStatus<Any?>> {
            return flow<CoreStatus<Any?>> {
                emit(CoreStatus.Loading())
                // Moves the server task to picking up; pickupDone is the separate local step that
                // makes status show PICK_UP_DONE.
                fleetSession.deliveryTaskPickup(id)
                fetchDetails(id).collect {
                    emit(it)
                }
            }.handleHttpException()
        }

        fun pickupDone(id: Int): Flow<CoreStatus<Any?>> = flow {
            emit(CoreStatus.Loading())
            // Mirrors delivered: it only sets localStatusValue to 1, and a missing row still ends
            // in Success.
            realm.write {
                val delivery = query<Delivery>("id == ${id}").first().find()
                if (delivery != null) {
                    delivery.localStatusValue = LocalStatus.PICK_UP_DONE.value
                }
            }
            emit(CoreStatus.Success())
        }
    }
}
