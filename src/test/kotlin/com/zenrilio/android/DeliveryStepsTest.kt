/*
 * Drives a delivery's details, location and completion screens inside a real MainActivity under
 * Robolectric, with the stub as server. open restarts the stub, signs in, navigates to the
 * delivery and waits for its order number before running the test body. The screen helpers then
 * read whichever fragment is primary in the nav host. server checks the stub's state and can also
 * take a step as the signed-in rider without the app's knowledge. A test can thus see both what
 * the app sent and how it reacts to changes it did not make. Waiting goes through waitFor and at,
 * because fetches and navigation finish asynchronously.
 */
package com.zenrilio.android

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.card.MaterialCardView
import com.ncorti.slidetoact.SlideToActView
import com.zenrilio.android.database.models.Delivery
import com.zenrilio.android.presentation.MainActivity
import io.realm.kotlin.ext.query
import java.io.File
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.job
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu

/** A delivery's screens (details, location, completion) driven in MainActivity against the stub. */
@RunWith(RobolectricTestRunner::class)
class DeliveryStepsTest {
    private lateinit var activity: MainActivity
    private lateinit var host: NavHostFragment

    /**
     * The view of the fragment the nav host now shows, so every helper follows navigation.
     */
    private fun screen(): View = host.childFragmentManager.primaryNavigationFragment!!.requireView()
    /**
     * Only shown texts count, so a hidden view never satisfies a check.
     */
    private fun texts() = screen().all().filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }
    private fun click(id: Int) = screen().findViewById<View>(id).performClick()
    /**
     * The map view must hold exactly one TextView, or single fails; its text is compared against
     * marker.
     */
    private fun map() = screen().findViewById<View>(R.id.map).all().filterIsInstance<TextView>().single().text.toString()
    private fun statusColor() = screen().findViewById<MaterialCardView>(R.id.status_card).cardBackgroundColor.defaultColor
    /**
     * Null until a dialog with a message has been shown.
     */
    private fun alertText() = ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /**
     * The destination changes before the new fragment's view is attached, so both are awaited
     * before screen is used.
     */
    private fun at(destination: Int) = waitFor {
        host.navController.currentDestination?.id == destination &&
            host.childFragmentManager.primaryNavigationFragment?.view?.isAttachedToWindow == true
    }

    private fun slide(text: String) {
        val slide: SlideToActView = screen().findViewById(R.id.slide)
        assertEquals(text, slide.text.toString())
        // Calls the slider's completion listener directly instead of dragging it; the text check
        // first confirms the slider offers the expected step.
        slide.onSlideCompleteListener!!.onSlideComplete(slide)
    }

    /**
     * The stub's JSON for the task; single fails unless exactly one task has this id.
     */
    private fun task(id: Int) = StubServer.data.getJSONArray("tasks").let { tasks ->
        (0 until tasks.length()).map { tasks.getJSONObject(it) }.single { it.getInt("id") == id }
    }

    /**
     * The text the map shows when the marker and camera sit on the same point at zoom 16.
     */
    private fun marker(lat: Any, lng: Any) = "Marker $lat, $lng\nCamera $lat, $lng zoom 16.0"

    /** The task as the stub holds it for rider Rina, after an optional step taken as her elsewhere. */
    private fun server(id: Int, step: String? = null): JSONObject {
        val session = StubServer.session(0)
        // Posts the step with the rider's session, so the stub changes without the app knowing.
        if (step != null) StubServer.call("api/riders/delivery-tasks/$id/$step", session, JSONObject())
        return StubServer.call("api/riders/delivery-tasks/$id", session).getJSONObject("delivery_task")
    }

    /** Fresh stub and database, Rina signed in, MainActivity opened on the delivery's details. */
    private fun open(id: Int, block: () -> Unit) {
        StubServer.restart()
        signIn(0)
        // use closes the activity controller after the block, whether it passes or fails.
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            activity = controller.get()
            host = activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
            at(R.id.order_dest)
            // Details is reached through the app graph's deliveryNav action rather than by tapping
            // a row.
            host.navController.navigate(AppGraphDirections.deliveryNav(id))
            at(R.id.details_dest)
            // The order number appears once the details fetch has filled the screen.
            waitFor { "#" + task(id).getJSONObject("order").getString("number") in texts() }
            block()
        }
    }

    @Test
    fun detailsShowTheOrderFetchedOnOpenAndOnRefresh() = open(1) {
        val task = task(1)
        // Formats the stub's seconds the way the screen does, in the default locale.
        val time = { key: String, json: JSONObject -> SimpleDateFormat("dd MMM, HH:mm", Locale.getDefault()).format(Date(json.getLong(key) * 1000)) }
        val expected = listOf("#SO-5001", "Searching Rider", time("created_at", task.getJSONObject("metadata")),
            time("scheduled_pickup_time", task.getJSONObject("order")), time("requested_arrival_time", task.getJSONObject("order")),
            "Kopi Nusantara Sudirman", "Andi Pratama", task.getString("recipient_address"),
            "Es Kopi Susu", "Variant: Large", "Add-on: Less Sugar, Extra Shot", "2x", "Roti Bakar Cokelat", "Variant: Regular", "1x",
            "Cash", "Rp 87,000", "Rp 100,000", "Rp 13,000", "Es batu dipisah")
        // A timeout is swallowed here so the assertion below fails with the texts actually shown.
        runCatching { waitFor { texts().containsAll(expected) } }
        assertTrue(texts().toString(), texts().containsAll(expected))
        // Searching Rider is drawn in purple.
        assertEquals(activity.getColor(R.color.purple), statusColor())

        // Confirming on the stub leaves the screen stale until the pull refreshes it.
        server(1, "confirm")
        (screen() as SwipeRefreshLayout).pull()
        waitFor { "Confirmed" in texts() }

        // Close returns to the orders screen.
        click(R.id.close)
        at(R.id.order_dest)
    }

    @Test
    fun eachSlideRunsTheStepItNamesOnServerAndScreen() = open(1) {
        val task = task(1)
        val store = StubServer.data.getJSONArray("stores").getJSONObject(0)
        slide("Confirm")
        waitFor { "Confirmed" in texts() }
        // Confirm reached the stub, which now holds status 9.
        assertEquals(9, server(1).getInt("status"))

        // Kept so its coroutines can be checked once another screen covers it.
        val details = host.childFragmentManager.primaryNavigationFragment!!
        slide("Start Pick-Up")
        at(R.id.location_dest)
        // While picking up, the map centres on the store's coordinates.
        waitFor { map() == marker(store.get("latitude"), store.get("longitude")) }
        // Start Pick-Up moves the stub to status 7.
        assertEquals(7, server(1).getInt("status"))
        // Details stays on the back stack without its view, and keeps no collector for that view.
        assertEquals(0, details.lifecycleScope.coroutineContext.job.children.count())
        click(R.id.back)
        at(R.id.details_dest)
        // Continue goes back to the location screen for the current step.
        click(R.id.continue_button)
        at(R.id.location_dest)

        slide("Pick-Up Done")
        at(R.id.details_dest)
        waitFor { "Pick-Up Done" in texts() }
        // Pick-Up Done changes only the app's status; the stub stays at 7.
        assertEquals(7, server(1).getInt("status"))

        slide("Start Delivering")
        at(R.id.location_dest)
        // In transit, the map moves to the recipient's coordinates.
        waitFor { map() == marker(task.get("recipient_lat"), task.get("recipient_long")) }
        // Start Delivering moves the stub to status 2.
        assertEquals(2, server(1).getInt("status"))

        slide("Delivered")
        at(R.id.completion_dest)
        click(R.id.back)
        at(R.id.details_dest)
        // Delivered, like Pick-Up Done, stays local, and the stub keeps status 2.
        waitFor { "Delivered" in texts() }
        assertEquals(2, server(1).getInt("status"))
        click(R.id.continue_button)
        at(R.id.completion_dest)

        // Complete needs a recipient name, so the first field is filled before sliding.
        screen().all().filterIsInstance<EditText>().first().setText("Andi Pratama")
        slide("Complete")
        at(R.id.details_dest)
        waitFor { "Completed" in texts() }
        // Complete reaches the stub as status 3; the card turns cyan and no slider remains.
        assertEquals(3, server(1).getInt("status"))
        assertEquals(activity.getColor(R.color.cyan), statusColor())
        assertFalse(screen().findViewById<View>(R.id.slide).isShown)
    }

    @Test
    fun aStepTheServerRefusesShowsItsMessageAndTheStatusStays() = open(3) {
        // The stub moves task 3 to picking up without the app's knowledge, so the app still offers
        // Start Pick-Up and the stub refuses it.
        server(3, "pickup")
        slide("Start Pick-Up")
        waitFor { alertText() != null }
        assertEquals("Delivery task 3 can't be picked up while Picking Up", alertText())
        // A refused step neither navigates nor changes the shown status or slider.
        assertEquals(R.id.details_dest, host.navController.currentDestination?.id)
        assertTrue("Confirmed" in texts())
        assertEquals("Start Pick-Up", screen().findViewById<SlideToActView>(R.id.slide).text.toString())
    }

    @Test
    fun locationShowsTheRecipientWhileInTransitWithCallSmsAndMenu() = open(4) {
        val task = task(4)
        val phone = task.getString("recipient_phone")
        // Task 4 is in transit, so continue opens the location screen at the recipient.
        click(R.id.continue_button)
        at(R.id.location_dest)
        waitFor { map() == marker(task.get("recipient_lat"), task.get("recipient_long")) }

        click(R.id.call)
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        // Call dials the recipient's number, and sms opens a view intent on an sms URI with the
        // same number.
        shadowOf(activity).nextStartedActivity.let { assertEquals(Intent.ACTION_DIAL to "tel:$phone", it.action to it.dataString) }
        click(R.id.sms)
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        shadowOf(activity).nextStartedActivity.let { assertEquals(Intent.ACTION_VIEW to "sms:$phone", it.action to it.dataString) }

        // Changing the stored latitude moves the marker, which shows the map follows the database.
        AppModule.realm.writeBlocking { query<Delivery>("id == $0", 4).first().find()!!.recipientLat = 0.0 }
        waitFor { map() == marker(0.0, task.get("recipient_long")) }
        click(R.id.menu)
        // Refresh refetches the task and puts back the stub's latitude.
        ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(R.id.menu_refresh, 0)
        waitFor { map() == marker(task.get("recipient_lat"), task.get("recipient_long")) }

        click(R.id.menu)
        ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(R.id.menu_open_in_maps, 0)
        val maps = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, maps.action)
        // Open in maps passes the recipient as lat,lng in the destination query parameter.
        assertEquals("${task.get("recipient_lat")},${task.get("recipient_long")}", maps.data!!.getQueryParameter("destination"))

        click(R.id.back)
        at(R.id.details_dest)
    }

    @Test
    fun completionTakesProofPhotosAndCompletesWithTheRecipientName() = open(4) {
        // Delivered opens the completion screen straight away.
        slide("Delivered")
        at(R.id.completion_dest)
        assertTrue(texts().toString(), texts().containsAll(listOf("#SO-5004", "Rp 125,000")))

        // Completing with no name shows an alert and sends nothing: the stub stays at status 2
        // with no received_by.
        slide("Complete")
        waitFor { alertText() != null }
        assertEquals("Recipient name can't be empty", alertText())
        assertEquals(2 to true, server(4).let { it.getInt("status") to it.isNull("received_by") })

        click(R.id.add_photo)
        // The photo button starts a camera intent for a result, with an output URI from the file
        // provider.
        val camera = shadowOf(activity).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        val uri = camera.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        assertEquals("content://com.zenrilio.android.fileprovider/photos", uri.toString().substringBeforeLast('/'))
        // Writes a 4000x3000 JPEG to the file that the output URI's last segment names in the
        // app's external pictures folder; the result below then reports the capture as done.
        File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), uri.lastPathSegment!!).outputStream().use {
            Bitmap.createBitmap(4000, 3000, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, Intent())
        val list = screen().findViewById<RecyclerView>(R.id.list)
        waitFor { list.childCount == 1 }
        val thumbnail = list.getChildAt(0).all().filterIsInstance<ImageView>().single()
        // Waits until the thumbnail shows a bitmap that was not loaded from a resource, that is,
        // the decoded photo.
        waitFor { (thumbnail.drawable as? BitmapDrawable)?.bitmap?.let { shadowOf(it).createdFromResId == -1 } == true }
        val proofs = server(4).getJSONArray("proofs_of_delivery")
        assertEquals(1, proofs.length())
        val uploaded = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        URL(proofs.getJSONObject(0).getString("thumbnail_url")).openStream().use { BitmapFactory.decodeStream(it, null, uploaded) }
        // The uploaded proof was halved to 2000x1500, as compressImage does with a 4000x3000
        // image.
        assertEquals(2000 to 1500, uploaded.outWidth to uploaded.outHeight)

        // The first two fields are the recipient name and the cash received.
        val (name, cash) = screen().all().filterIsInstance<EditText>()
        name.setText("Andi Pratama")
        cash.setText("150000")
        // The cash field groups its digits on screen, yet the stub receives the plain number
        // 150000.
        waitFor { cash.text.toString() == "150,000" }
        slide("Complete")
        at(R.id.details_dest)
        waitFor { "Completed" in texts() }
        server(4).let { assertEquals(listOf(3, "Andi Pratama", 150000.0), listOf(it.getInt("status"), it.getString("received_by"), it.getDouble("cash_received"))) }
    }
}
