package com.zenrilio.android.database.models

import com.zenrilio.android.AppModule
import com.zenrilio.android.core.Status as CoreStatus
import com.zenrilio.android.core.findAsFlow
import com.zenrilio.android.core.firstAsFlow
import com.zenrilio.android.core.handleHttpException
import io.realm.kotlin.ext.query
import io.realm.kotlin.query.RealmResults
import io.realm.kotlin.query.Sort
import io.realm.kotlin.types.RealmInstant
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

open class Delivery : RealmObject {
    /**
     * Values are the persisted ints and are not in declaration order (CONFIRMED is 9, PICKING_UP
     * is 7), so always map by value, never by ordinal; changing a value orphans stored rows and
     * the query strings below.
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

    enum class DriverStatus(val value: Int, val text: String) {
        UNASSIGNED(1, "Rider Unassigned"),
        ASSIGNED(2, "Assigned"),
        SEARCHING(3, "Searching Rider")
    }

    /**
     * Persisted by value like the other enums; SHOPEE_PAY uses 0 and the numbering skips from 16
     * to 20 and 30, so new entries must pick an unused value.
     */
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
     * Combines server, local and driver states for display; each text is borrowed from the source
     * enum, so renaming a text there changes it here too.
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
    /**
     * Defaults to the epoch (seconds 0, nanos 0) because Realm needs a non-null value before the
     * server fills it in.
     */
    private var _created: RealmInstant = RealmInstant.from(0, 0)
    private var _requestedArrivalTime: RealmInstant? = RealmInstant.from(0, 0)
    private var _scheduledPickupTime: RealmInstant? = RealmInstant.from(0, 0)

    // Statuses are persisted as raw ints and exposed through the enum accessors below
    private var taskStatusValue: Int? = null

    /**
     * The setter is private, so the status only changes inside this class, either here or when
     * Realm loads a stored value.
     */
    var taskStatus: TaskStatus?
        get() {
            if (taskStatusValue == null) {
                return null
            }
            // A stored int with no matching entry also yields null, the same as an unset status.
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
    private var driverStatus: DriverStatus?
        get() {
            if (driverStatusValue == null) {
                return null
            }
            return DriverStatus.values().find { it.value == driverStatusValue }
        }
        set(value) {
            driverStatusValue = value?.value
        }

    var orderNumber: String = ""
    private var orderItemCount: Int = 0
    var orderGrandTotal: Double? = null

    var orderNotes: String = ""

    var expectedTenderAmount: Double? = null
    private var change: Double? = null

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
    private var originLat: Double = 0.0
    private var originLong: Double = 0.0
    var originPhone: String = ""

    var recipientName: String = ""
    var recipientAddress: String = ""
    private var recipientLat: Double? = null
    private var recipientLong: Double? = null
    var recipientPhone: String = ""

    companion object {
        private val realm = AppModule.realm
        fun byID(id: Int): Flow<Delivery?> {
            return realm.query<Delivery>("id == ${id}").firstAsFlow().flowOn(Dispatchers.IO)
        }

        /**
         * The query strings name the private fields taskStatusValue and _created directly, so
         * renaming those fields breaks these queries at runtime rather than at compile time.
         */
        fun getAllOpen(): Flow<RealmResults<Delivery>> {
            return realm
                .query<Delivery>("taskStatusValue == ${TaskStatus.REQUESTED.value}")
                .sort("_created")
                .findAsFlow()
                .flowOn(Dispatchers.IO)
        }

        fun getAllOngoing(): Flow<RealmResults<Delivery>> {
            return realm.query<Delivery>(
                "taskStatusValue == ${TaskStatus.CONFIRMED.value} " +
                        "OR taskStatusValue == ${TaskStatus.PICKING_UP.value} " +
                        "OR taskStatusValue == ${TaskStatus.IN_TRANSIT.value}"
            ).sort("_created").findAsFlow().flowOn(Dispatchers.IO)
        }

        /**
         * Newest first, unlike the open and ongoing lists, which are oldest first.
         */
        fun getAllClosed(): Flow<RealmResults<Delivery>> {
            return realm.query<Delivery>(
                "taskStatusValue == ${TaskStatus.COMPLETED.value} " +
                        "OR taskStatusValue == ${TaskStatus.CANCELED.value}"
            ).sort("_created", Sort.DESCENDING).findAsFlow().flowOn(Dispatchers.IO)
        }

        fun fetchIndex(): Flow<CoreStatus<Any>> = flow<CoreStatus<Any>> {
            // The server call runs inside collect, so it repeats every time the local query flow
            // emits; the cached results are emitted as loading before each call.
            getAllOpen().collect { deliveries ->
                emit(CoreStatus.loading(deliveries))
                emit(
                    CoreStatus.success(
                        Methods.Delivery.index()
                    )
                )
            }
        }.handleHttpException().flowOn(Dispatchers.IO)

        fun fetchDetails(id: Int): Flow<CoreStatus<Any>> = flow<CoreStatus<Any>> {
            byID(id).collect { delivery ->
                emit(CoreStatus.loading(delivery))
                emit(
                    CoreStatus.success(
                        Methods.Delivery.details(id)
                    )
                )
            }
        }.handleHttpException().flowOn(Dispatchers.IO)

        fun confirm(id: Int): Flow<CoreStatus<Any>> = flow<CoreStatus<Any>> {
            byID(id).collect { delivery ->
                emit(CoreStatus.loading(delivery))
                emit(
                    CoreStatus.success(
                        Methods.Delivery.confirm(id)
                    )
                )
            }
        }.handleHttpException().flowOn(Dispatchers.IO)

        fun startPickup(id: Int): Flow<CoreStatus<Any>> = flow<CoreStatus<Any>> {
            byID(id).collect { delivery ->
                emit(CoreStatus.loading(delivery))
                emit(
                    CoreStatus.success(
                        Methods.Delivery.arrivedPickup(id)
                    )
                )
            }
        }.handleHttpException().flowOn(Dispatchers.IO)

        /**
         * Only the local status changes; taskStatus stays whatever the server last stored, and no
         * HTTP call is made.
         */
        fun pickupDone(id: Int): Flow<CoreStatus<Any>> = flow<CoreStatus<Any>> {
            byID(id).collect { delivery ->
                emit(CoreStatus.loading(delivery))
                // Blocks the collecting coroutine's thread until the write commits, so the success
                // below is emitted only after the status is stored.
                realm.writeBlocking {
                    // The object from the flow cannot be modified directly, so findLatest fetches
                    // the live copy inside the write; if the row was deleted it returns null and
                    // nothing is written.
                    delivery?.let { findLatest(it) }?.apply {
                        localStatus = LocalStatus.PICK_UP_DONE
                    }
                }
                emit(
                    CoreStatus.success("OK")
                )
            }
        }

        fun startDeliver(id: Int): Flow<CoreStatus<Any>> = flow<CoreStatus<Any>> {
            byID(id).collect { delivery ->
                emit(CoreStatus.loading(delivery))
                emit(
                    CoreStatus.success(
                        Methods.Delivery.arrivedRecipient(id)
                    )
                )
            }
        }.handleHttpException().flowOn(Dispatchers.IO)

        fun delivered(id: Int): Flow<CoreStatus<Any>> = flow<CoreStatus<Any>> {
            byID(id).collect { delivery ->
                emit(CoreStatus.loading(delivery))
                realm.writeBlocking {
                    delivery?.let { findLatest(it) }?.apply {
                        localStatus = LocalStatus.DELIVERED
                    }
                }
                emit(
                    CoreStatus.success("OK")
                )
            }
        }

        /**
         * receivedBy and cashReceived may be null and are passed to the server unchanged.
         */
        fun complete(
            id: Int,
            receivedBy: String?,
            cashReceived: Double?
        ): Flow<CoreStatus<Any>> = flow<CoreStatus<Any>> {
            byID(id).collect { delivery ->
                emit(CoreStatus.loading(delivery))
                emit(
                    CoreStatus.success(
                        Methods.Delivery.complete(id, receivedBy, cashReceived)
                    )
                )
            }
        }.handleHttpException().flowOn(Dispatchers.IO)

        fun cancel(id: Int): Flow<CoreStatus<Any>> =
            flow<CoreStatus<Any>> {
                byID(id).collect { delivery ->
                    emit(CoreStatus.loading(delivery))
                    emit(
                        CoreStatus.success(
                            Methods.Delivery.cancel(id)
                        )
                    )
                }
            }.handleHttpException().flowOn(Dispatchers.IO)

        fun addProofPhoto(id: Int, photoPath: String): Flow<CoreStatus<Any>> = flow<CoreStatus<Any>> {
            byID(id).collect { delivery ->
                emit(CoreStatus.loading(delivery))
                emit(
                    CoreStatus.success(
                        Methods.Delivery.proofPhoto(id, photoPath)
                    )
                )
            }
        }.handleHttpException().flowOn(Dispatchers.IO)
    }
}
