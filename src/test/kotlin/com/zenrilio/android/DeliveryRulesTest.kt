/*
 * Exercises Delivery's detail fetch and local steps, DeliveryViewModel's per-status buttons, and
 * compressImage, against a restarted stub or a temp file. restartWithVariants adds tasks to a copy
 * of the stub data, so one signed-in session covers every status the tests need. fetchDetails,
 * pickupDone and delivered are collected with last(), so the database has settled before it is
 * read. The view model's one-shot events are read through getContentIfNotHandled, which consumes
 * each event once. Earlier events are therefore drained before the event under test is read.
 */
package com.zenrilio.android

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.viewModelScope
import com.zenrilio.android.core.Status
import com.zenrilio.android.core.compressImage
import com.zenrilio.android.database.models.Delivery
import com.zenrilio.android.database.models.DeliveryPayload
import com.zenrilio.android.database.models.DeliveryPhoto
import com.zenrilio.android.database.models.fetchDetails
import com.zenrilio.android.presentation.delivery.DeliveryViewModel
import io.realm.kotlin.ext.query
import java.io.File
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules the delivery screens rest on, through the app's own flows and view model, against the stub. */
@RunWith(RobolectricTestRunner::class)
class DeliveryRulesTest {

    /**
     * The stub's data plus Rina's variants: 8 requested with a rider assigned, 9 requested with the
     * rider unassigned, 10 picking up, 11 in transit without a recipient phone.
     */
    private fun restartWithVariants(change: (JSONObject) -> Unit = {}) {
        // Round-trips through a string so the edits below leave StubServer.data itself untouched.
        val data = JSONObject(StubServer.data.toString())
        val tasks = data.getJSONArray("tasks")
        // Clones the task at index through a string, gives the clone a new id and one changed
        // field, and appends it; the source task keeps its own id.
        fun copy(index: Int, id: Int, key: String, value: Any) = tasks.put(JSONObject(tasks.getJSONObject(index).toString()).put("id", id).put(key, value))
        copy(1, 8, "driver_status", 2)
        copy(1, 9, "driver_status", 1)
        copy(2, 10, "status", 7)
        copy(3, 11, "recipient_phone", "")
        // The caller's edit runs after the variants are added, so it sees every task.
        change(data)
        StubServer.restart(data)
        signIn(0)
    }

    /**
     * Reads a stored Delivery by id; the !! fails the test if the row is missing.
     */
    private fun stored(id: Int) = AppModule.realm.query<Delivery>("id == $0", id).first().find()!!

    @Test
    fun statusCombinesTaskLocalAndDriverStatusAndKeepsLocalOnRefresh() {
        restartWithVariants()
        val ids = listOf(2, 8, 1, 9, 3, 10, 4, 11, 5, 6)
        runBlocking {
            // The first fetch stores every task, so the local steps below have rows to act on.
            ids.forEach { Delivery.fetchDetails(it).last() }
            // Only task 10, which was picking up, ends as Pick-Up Done; confirmed task 3 and
            // in-transit task 4 keep their statuses.
            listOf(3, 10, 4).forEach { Delivery.pickupDone(it).last() }
            // Likewise, only in-transit task 11 becomes Delivered; completed task 5 stays
            // Completed.
            listOf(11, 5).forEach { Delivery.delivered(it).last() }
            // Each refetch succeeds, and the expected texts show that the local Pick-Up Done and
            // Delivered outlive it.
            ids.forEach { assertTrue(Delivery.fetchDetails(it).last() is Status.Success) }
        }
        // Among the requested tasks, the driver status decides the text: task 8 (driver_status 2)
        // reads Assigned and task 9 (driver_status 1) reads Rider Unassigned.
        assertEquals(
            listOf("Requested", "Assigned", "Searching Rider", "Rider Unassigned", "Confirmed", "Pick-Up Done",
                "In Transit", "Delivered", "Completed", "Canceled"),
            ids.map { stored(it).status?.text })
    }

    @Test
    fun eachStatusGivesItsActionContinueAndPhone() {
        restartWithVariants()
        val models = mutableListOf<DeliveryViewModel>()
        // Opens a view model for id and optionally takes its action first. It then presses call
        // and continue. It returns the status, the action label, whether continue shows, the phone
        // or "hidden", and what continue did.
        fun row(id: Int, act: Boolean = false): String {
            val vm = DeliveryViewModel(id).also { models += it }
            // Waits for the first load to end with a status, since the action and buttons depend
            // on it.
            waitFor { vm.isLoading.value == false && vm.delivery.value?.status != null }
            if (act) {
                val before = vm.delivery.value?.status
                vm.onAction()
                // A changed status shows the action took effect. The navigation events it raised
                // are then consumed, so they are not mistaken for continue's result.
                waitFor { vm.delivery.value?.status != before }
                listOf(vm.eventOpenDetails, vm.eventOpenCompletion).forEach { it.value?.getContentIfNotHandled() }
            }
            vm.onCallClick()
            vm.onContinueClick()
            waitFor { true }
            // The call event is only read while a phone is offered; otherwise the row says hidden,
            // as for task 11, whose phone is blank.
            val phone = if (vm.phoneAvailable.value) vm.eventCall.value?.getContentIfNotHandled() else "hidden"
            // When continue opens neither screen, its message event is taken as the result.
            val next = when {
                vm.eventOpenLocation.value?.getContentIfNotHandled() == true -> "location"
                vm.eventOpenCompletion.value?.getContentIfNotHandled() == true -> "completion"
                else -> vm.eventMessage.value?.getContentIfNotHandled()
            }
            return "${vm.delivery.value?.status}: ${vm.actionText.value}, ${vm.showContinue.value}, $phone, $next"
        }
        // row(10, act) and row(4, act) run the action on tasks that are picking up and in transit,
        // giving the PICK_UP_DONE and DELIVERED rows.
        val rows = listOf(row(2), row(8), row(1), row(9), row(3), row(10), row(10, act = true), row(4), row(11),
            row(4, act = true), row(5), row(6))
        // Cancels each view model's coroutines so none of them outlives the test.
        models.forEach { it.viewModelScope.cancel() }
        val none = "There is no action available"
        // Continue and a phone show only while picking up or in transit. Delivered shows continue,
        // which leads to completion, but no phone.
        assertEquals(listOf(
            "REQUESTED: Confirm, false, hidden, $none",
            "RIDER_ASSIGNED: Confirm, false, hidden, $none",
            "SEARCHING_RIDER: Confirm, false, hidden, $none",
            "RIDER_UNASSIGNED: null, false, hidden, $none",
            "CONFIRMED: Start Pick-Up, false, hidden, $none",
            "PICKING_UP: Pick-Up Done, true, 0215150001, location",
            "PICK_UP_DONE: Start Delivering, false, hidden, $none",
            "IN_TRANSIT: Delivered, true, 081344445555, location",
            "IN_TRANSIT: Delivered, true, hidden, location",
            "DELIVERED: Complete, true, hidden, completion",
            "COMPLETED: null, false, hidden, $none",
            "CANCELED: null, false, hidden, $none"), rows)
    }

    @Test
    fun fetchDetailsReplacesTheDeliverysPayloadsAndPhotosOnly() {
        // Gives task 1 a single proof photo on the stub.
        restartWithVariants { data ->
            data.getJSONArray("tasks").getJSONObject(0).put("proofs_of_delivery", org.json.JSONArray().put(JSONObject("{\"id\": 5, \"thumbnail_url\": \"http://x/photos/5\"}")))
        }
        // Writes stale rows for delivery 1, plus rows for delivery 2 that fetchDetails(1) must
        // leave alone.
        AppModule.realm.writeBlocking {
            val one = copyToRealm(Delivery().apply { id = 1 })
            val two = copyToRealm(Delivery().apply { id = 2 })
            copyToRealm(DeliveryPayload().apply { id = 99; name = "Stale"; delivery = one })
            copyToRealm(DeliveryPayload().apply { id = 98; name = "Other"; delivery = two })
            copyToRealm(DeliveryPhoto().apply { id = 99; thumbnailUrl = "stale"; delivery = one })
            copyToRealm(DeliveryPhoto().apply { id = 98; thumbnailUrl = "other"; delivery = two })
        }
        // Unset fields print as empty or 0, as in the row with id 98.
        fun payloads() = AppModule.realm.query<DeliveryPayload>().sort("id").find()
            .map { "${it.id} ${it.delivery?.id} ${it.name}/${it.variantName}/${it.quantity}/${it.modifiersDisplay}" }
        fun photos() = AppModule.realm.query<DeliveryPhoto>().sort("id").find().map { "${it.id} ${it.delivery?.id} ${it.thumbnailUrl}" }

        // Delivery 1's payloads and photos are replaced by the stub's (payloads 1 and 2, photo 5),
        // while delivery 2's rows with id 98 stay.
        assertTrue(runBlocking { Delivery.fetchDetails(1).last() } is Status.Success)
        val expected = listOf("1 1 Es Kopi Susu/Large/2/Less Sugar, Extra Shot", "2 1 Roti Bakar Cokelat/Regular/1/", "98 2 Other//0/")
        assertEquals(expected, payloads())
        assertEquals(listOf("5 1 http://x/photos/5", "98 2 other"), photos())

        // Task 7 is not among this rider's tasks, and the error leaves every stored row as it was.
        val refused = runBlocking { Delivery.fetchDetails(7).last() }
        assertEquals("Delivery task 7 not found", (refused as Status.Error).message)
        assertEquals(expected, payloads())
        // The row written with only an id got its order number from the earlier successful fetch.
        assertEquals("SO-5001", stored(1).orderNumber)
    }

    @Test
    fun compressImageScalesDownByWholeStepsAndRotatesByExif() {
        // Writes a blank JPEG of the given size and optionally tags its EXIF orientation. It then
        // compresses the file in place and decodes only the bounds of the result.
        fun compressed(width: Int, height: Int, orientation: Int?): Pair<Int, Int> {
            val file = File.createTempFile("proof", ".jpg").apply { deleteOnExit() }
            file.outputStream().use { Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
            orientation?.let { ExifInterface(file.path).apply { setAttribute(ExifInterface.TAG_ORIENTATION, "$it"); saveAttributes() } }
            file.compressImage()
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeFile(file.path, bounds)
            return bounds.outWidth to bounds.outHeight
        }
        // 4000x3000 is halved to 2000x1500 and then turned a quarter, giving 1500x2000.
        assertEquals(1500 to 2000, compressed(4000, 3000, ExifInterface.ORIENTATION_ROTATE_90))
        // 3000x2200 halves to 1500x1100 and turns to 1100x1500.
        assertEquals(1100 to 1500, compressed(3000, 2200, ExifInterface.ORIENTATION_ROTATE_270))
        // A 2048 by 1000 image keeps its size, and a normal orientation turns nothing.
        assertEquals(2048 to 1000, compressed(2048, 1000, ExifInterface.ORIENTATION_NORMAL))
        assertEquals(800 to 600, compressed(800, 600, null))
    }
}
