/*
 * Checks the Realm rules behind the delivery lists. It covers how stored statuses split into the
 * open, ongoing and closed queries, and the order within each. It also covers how from copies an
 * API task into a Delivery, and how fetchIndex brings the stored tasks in line with the stub's
 * index. Each test writes rows through AppModule.realm and reads them back through the Delivery
 * companion calls or direct queries.
 */
package com.zenrilio.android

import com.zenrilio.android.api.model.delivery.DeliveryTaskAPIModel
import com.zenrilio.android.api.model.delivery.DeliveryTaskMetadataAPIModel
import com.zenrilio.android.api.model.delivery.OrderAPIModel
import com.zenrilio.android.api.model.delivery.StoreAPIModel
import com.zenrilio.android.core.Status
import com.zenrilio.android.database.models.Delivery
import com.zenrilio.android.database.models.DeliveryPayload
import com.zenrilio.android.database.models.DeliveryPhoto
import com.zenrilio.android.database.models.fetchIndex
import io.realm.kotlin.ext.query
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules the order and history lists rest on. */
@RunWith(RobolectricTestRunner::class)
class DeliveryListRulesTest {

    /**
     * Builds an API task with only the fields these tests vary. created goes into the metadata as
     * a Double. lat is passed in both coordinate positions, so lat = null leaves the task without
     * a recipient point.
     */
    private fun task(id: Int, status: Int?, created: Long, lat: Double? = 1.0, payment: Int? = null,
                     tender: Double? = null, notes: String? = null, change: Double? = null) =
        DeliveryTaskAPIModel(id, "DT-$id", status, null, "address", lat, lat, "name", "", "phone",
            DeliveryTaskMetadataAPIModel(null, null, created.toDouble(), null),
            OrderAPIModel(id, "SO-$id", payment, null, 1, null, null, null, tender, change, notes),
            StoreAPIModel("store address", "S", 1, 0.0, 0.0, "store", "0"))

    @Test
    fun eachStatusFallsInItsListInItsOrder() {
        clearDatabase()
        // id to (status, created): requested 1, confirmed 9, picking up 7, in transit 2, completed 3, canceled 4
        val tasks = mapOf(1 to (1 to 30L), 2 to (1 to 10L), 3 to (9 to 50L), 4 to (7 to 20L), 5 to (2 to 40L),
            6 to (3 to 60L), 7 to (4 to 70L), 8 to (3 to 5L), 9 to (null to 1L), 10 to (5 to 2L))
        AppModule.realm.writeBlocking {
            tasks.forEach { (id, value) -> copyToRealm(Delivery().apply { from(task(id, value.first, value.second)) }) }
        }
        runBlocking {
            // Open holds status 1 oldest first: task 2 (created 10) comes before task 1 (created
            // 30).
            assertEquals(listOf(2, 1), Delivery.getAllOpen().first().map { it.id })
            // Ongoing spans statuses 7, 2 and 9 in creation order: 4 (20), then 5 (40), then 3
            // (50).
            assertEquals(listOf(4, 5, 3), Delivery.getAllOngoing().first().map { it.id })
            // Closed runs newest first: 7 (70), 6 (60), 8 (5). Task 9 (no status) and task 10
            // (status 5) appear in none of the three lists.
            assertEquals(listOf(7, 6, 8), Delivery.getAllClosed().first().map { it.id })
        }
    }

    @Test
    fun fromKeepsTheIdAndPaymentFieldsAndClearsAMissingRecipientPoint() {
        val delivery = Delivery().apply { from(task(5, 1, 10, lat = 2.5, payment = 1, tender = 100.0, notes = "note", change = 5.0)) }
        assertEquals(2.5, delivery.recipientLatLng!!.latitude, 0.0)

        // A second from with another id, no point and null payment fields still updates the
        // status. As asserted below, it keeps the first id and the earlier payment, tender, notes
        // and change.
        delivery.from(task(6, 9, 10, lat = null))
        assertEquals(5, delivery.id)
        assertNull(delivery.recipientLatLng)
        assertEquals(Delivery.PaymentMethod.CASH, delivery.paymentMethod)
        assertEquals(listOf(100.0, "note", 5.0), listOf(delivery.expectedTenderAmount, delivery.orderNotes, delivery.change))
        assertEquals(Delivery.TaskStatus.CONFIRMED, delivery.taskStatus)
    }

    @Test
    fun fetchIndexRemovesStaleTasksWithTheirPayloadsAndPhotos() {
        StubServer.restart()
        signIn(0)
        AppModule.realm.writeBlocking {
            val stale = copyToRealm(Delivery().apply { from(task(99, 9, 10)) })
            val kept = copyToRealm(Delivery().apply { from(task(3, 1, 10)) })
            copyToRealm(DeliveryPayload().apply { id = 1; delivery = stale })
            copyToRealm(DeliveryPhoto().apply { id = 1; delivery = stale })
            copyToRealm(DeliveryPayload().apply { id = 2; delivery = kept })
            copyToRealm(DeliveryPhoto().apply { id = 2; delivery = kept })
        }

        // last waits for the fetch flow to finish, so the final Status it emitted is the one
        // checked.
        assertTrue(runBlocking { Delivery.fetchIndex().last() } is Status.Success)

        val realm = AppModule.realm
        // Task 99 is not in the stub's index and is deleted; tasks 1 to 6 come from the stub.
        assertEquals(listOf(1, 2, 3, 4, 5, 6), realm.query<Delivery>().find().map { it.id }.sorted())
        // Stored locally with status 1, task 3 takes the stub's confirmed status.
        assertEquals(Delivery.TaskStatus.CONFIRMED, realm.query<Delivery>("id == $0", 3).first().find()!!.taskStatus)
        // Only the stale task's payload and photo are removed; the kept task's rows survive.
        assertEquals(listOf(2), realm.query<DeliveryPayload>().find().map { it.id })
        assertEquals(listOf(2), realm.query<DeliveryPhoto>().find().map { it.id })
    }
}
