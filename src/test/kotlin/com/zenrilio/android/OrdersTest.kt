/*
 * Checks the orders and history screens of MainActivity against a freshly restarted stub, with
 * rider 0 signed in. Each test launches the activity and waits through orders or history until the
 * lists hold a known number of rows. It then compares rows, tab counts and navigation with the
 * stub's data, changing that data through StubServer calls and pull-to-refresh. The
 * ActivityController extensions read the nav host's current fragment, so they follow navigation.
 * rows builds and binds view holders itself, so every item can be read, not only those laid out.
 * waitForDetails closes most flows by checking which delivery the details screen was opened for.
 */
package com.zenrilio.android

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkBuilder
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.card.MaterialCardView
import com.zenrilio.android.database.models.User
import com.zenrilio.android.presentation.MainActivity
import com.zenrilio.android.presentation.components.DeliveryAdapter
import io.realm.kotlin.ext.query
import java.net.ServerSocket
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** The orders and history screens, signed in as Rina, against the stub. */
@RunWith(RobolectricTestRunner::class)
class OrdersTest {

    @Before
    fun start() {
        // Every test starts from the stub's own data with a fresh session.
        StubServer.restart()
        signIn(0)
    }

    @Test
    fun ordersShowOpenAndOngoingTasksOldestFirstInTabsAndARowOpensItsDelivery() {
        // use closes the activity controller when the test body ends.
        launch().use { c ->
            val screen = c.orders(2, 2)
            val open = screen.findViewById<RecyclerView>(R.id.open_list)
            val ongoing = screen.findViewById<RecyclerView>(R.id.ongoing_list)
            assertEquals("Open (2)", screen.text(R.id.open_count))
            assertEquals("Ongoing (2)", screen.text(R.id.ongoing_count))
            // Open rows run oldest first.
            assertEquals(listOf("#SO-5001", "#SO-5002"), open.numbers())
            // The open tab shows first; the ongoing list stays hidden until its tab is tapped.
            assertTrue(open.isShown && !ongoing.isShown)

            // Tapping a count switches tabs, and the wait also covers the list's first layout.
            screen.findViewById<View>(R.id.ongoing_count).performClick()
            waitFor { ongoing.isShown && !open.isShown && ongoing.childCount > 0 }
            // Ongoing also runs oldest first, task 4 before task 3.
            assertEquals(listOf("#SO-5004", "#SO-5003"), ongoing.numbers())
            screen.findViewById<View>(R.id.open_count).performClick()
            waitFor { open.isShown && !ongoing.isShown && open.childCount > 0 }

            // Tapping the first open row opens that delivery's details.
            open.getChildAt(0).performClick()
            c.waitForDetails(1, "#SO-5001")
        }
    }

    @Test
    fun pullToRefreshShowsWhatChangedOnTheServer() {
        launch().use { c ->
            val screen = c.orders(2, 2)
            // The server gets a new requested task 8 (a restart: sessions start anew, so the
            // app's stored session is renewed), Budi takes task 1 and Rina, elsewhere, takes task 2
            // and starts picking up task 3.
            val changed = JSONObject(StubServer.data.toString())
            // A copy of task 2 becomes requested task 8, with its own order number set below.
            val task = JSONObject(changed.getJSONArray("tasks").getJSONObject(1).toString()).put("id", 8)
            task.getJSONObject("order").put("number", "SO-5008")
            changed.getJSONArray("tasks").put(task)
            // Restarting with the edited data drops every session.
            StubServer.restart(changed)
            val rina = StubServer.session(0)
            // The stored key lacks the "session " prefix that session(0) returns, so the prefix is
            // removed before saving.
            AppModule.realm.writeBlocking { query<User>().first().find()!!.sessionKey = rina.removePrefix("session ") }
            // Session 1 belongs to another rider, and their confirming task 1 takes it off this
            // rider's open list.
            StubServer.call("api/riders/delivery-tasks/1/confirm", StubServer.session(1), JSONObject())
            StubServer.call("api/riders/delivery-tasks/2/confirm", rina, JSONObject())
            StubServer.call("api/riders/delivery-tasks/3/pickup", rina, JSONObject())

            (screen as SwipeRefreshLayout).pull()
            // After the pull, task 8 is the only open task and tasks 4, 2 and 3 are ongoing.
            c.orders(1, 3)
            // The header text and spinner can settle after the adapters, so they are awaited too.
            waitFor { screen.text(R.id.ongoing_count) == "Ongoing (3)" && !(screen as SwipeRefreshLayout).isRefreshing }
            assertEquals("Open (1)", screen.text(R.id.open_count))
            assertEquals(listOf("#SO-5008"), screen.findViewById<RecyclerView>(R.id.open_list).numbers())
            val ongoing = screen.findViewById<RecyclerView>(R.id.ongoing_list).rows()
            assertEquals(listOf("#SO-5004", "#SO-5002", "#SO-5003"), ongoing.map { it.text(R.id.order_number) })
            // Statuses follow the server: task 2 was confirmed and task 3 is picking up.
            assertEquals(listOf("In Transit", "Confirmed", "Picking Up"), ongoing.map { it.status() })
        }
    }

    @Test
    fun ordersOpenedWithADeliveryIdAsThePushDeepLinkDoesOpenThatDelivery() {
        // Builds the intent a push would carry: the app graph with a delivery_id argument. The
        // last intent of the task stack is the one that opens the activity.
        val intent = NavDeepLinkBuilder(RuntimeEnvironment.getApplication())
            .setGraph(R.navigation.app_graph)
            .setDestination(R.id.app_graph)
            .setArguments(bundleOf("delivery_id" to 3))
            .createTaskStackBuilder().intents.last()
        launch(intent).use { c ->
            c.waitForDetails(3, "#SO-5003")
            // Back leads to the orders, which don't open the delivery again.
            c.get().onBackPressedDispatcher.onBackPressed()
            // Waiting for the loaded lists gives a reopen of the delivery time to happen before
            // the destination check.
            c.orders(2, 2)
            assertEquals(R.id.order_dest, c.nav.currentDestination?.id)
        }
    }

    @Test
    fun historyShowsClosedTasksNewestFirstRefreshesAndARowOpensItsDelivery() {
        launch().use { c ->
            c.orders(2, 2)
            // Closed tasks 5 and 6 fill history.
            val screen = c.history(2)
            val list = screen.findViewById<RecyclerView>(R.id.list)
            assertEquals(listOf("#SO-5005", "#SO-5006"), list.numbers())

            // Canceling task 3 on the stub adds it to history once the pull has run.
            StubServer.call("api/riders/delivery-tasks/3/cancel", StubServer.session(0), JSONObject())
            (screen as SwipeRefreshLayout).pull()
            waitFor { list.adapter!!.itemCount == 3 && !(screen as SwipeRefreshLayout).isRefreshing }
            // Task 3 takes the top row, ahead of tasks 5 and 6.
            assertEquals(listOf("#SO-5003", "#SO-5005", "#SO-5006"), list.numbers())

            // The second row, task 5, opens its details.
            list.rows()[1].performClick()
            c.waitForDetails(5, "#SO-5005")
        }
    }

    @Test
    fun rowsShowTheOrderStoreRecipientTimesAndStatus() {
        val data = StubServer.data
        // Reads the stores and tasks from the stub's JSON to build each row's expected text.
        val stores = (0 until data.getJSONArray("stores").length()).map { data.getJSONArray("stores").getJSONObject(it) }
        val tasks = (0 until data.getJSONArray("tasks").length()).map { data.getJSONArray("tasks").getJSONObject(it) }
        val status = mapOf("#SO-5001" to "Searching Rider", "#SO-5002" to "Requested", "#SO-5003" to "Confirmed",
            "#SO-5004" to "In Transit", "#SO-5005" to "Completed", "#SO-5006" to "Canceled")
        // Completed rows are cyan and canceled rows gray. getValue falls back to purple for the
        // rest, where get would give null.
        val colour = mapOf("#SO-5005" to R.color.cyan, "#SO-5006" to R.color.gray).withDefault { R.color.purple }
        launch().use { c ->
            val orders = c.orders(2, 2)
            // Collects all six tasks: open and ongoing from orders, closed from history.
            val rows = orders.findViewById<RecyclerView>(R.id.open_list).rows() +
                orders.findViewById<RecyclerView>(R.id.ongoing_list).rows() + c.history(2).findViewById<RecyclerView>(R.id.list).rows()
            assertEquals(status.keys, rows.map { it.text(R.id.order_number) }.toSet())
            for (row in rows) {
                // Each row is matched to its stub task by order number, and the task to its store
                // by store_id.
                val task = tasks.first { "#" + it.getJSONObject("order").getString("number") == row.text(R.id.order_number) }
                val store = stores.first { it.getInt("id") == task.getInt("store_id") }
                val order = task.getJSONObject("order")
                // A missing time shows as a dash; otherwise the seconds are formatted as the row
                // shows them.
                fun time(key: String) = if (order.isNull(key)) "-"
                    else SimpleDateFormat("dd MMM, HH:mm", Locale.getDefault()).format(Date(order.getLong(key) * 1000))
                assertEquals(
                    listOf(store.getString("name"), store.getString("address"), task.getString("recipient_name"),
                        task.getString("recipient_address"), time("scheduled_pickup_time"), time("requested_arrival_time")),
                    listOf(R.id.pickup_name, R.id.pickup_address, R.id.recipient_name, R.id.delivery_address, R.id.pickup_time, R.id.eta)
                        .map { row.text(it) })
                // The row's item count is the sum of the item quantities, not the number of items.
                val items = order.getJSONArray("items").let { list -> (0 until list.length()).sumOf { list.getJSONObject(it).getInt("quantity") } }
                assertTrue(row.all().any { (it as? TextView)?.text?.toString() == "$items items" })
                val card = row.findViewById<MaterialCardView>(R.id.status_card)
                assertEquals(status[row.text(R.id.order_number)], row.status())
                assertEquals(ContextCompat.getColor(card.context, colour.getValue(row.text(R.id.order_number))),
                    card.cardBackgroundColor.defaultColor)
            }
        }
    }

    @Test
    fun aFailedFetchShowsItsMessageAndStopsTheSpinner() {
        launch().use { c ->
            val orders = c.orders(2, 2)
            val url = AppModule.realm.query<User>().first().find()!!.serverURL
            // Binding port 0 and closing the socket leaves a port with nothing listening, so the
            // refresh cannot connect.
            val closed = ServerSocket(0).use { it.localPort }
            AppModule.realm.writeBlocking { query<User>().first().find()!!.serverURL = "http://127.0.0.1:$closed/" }
            (orders as SwipeRefreshLayout).pull()
            waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
            assertTrue(message(), message().startsWith("Failed to connect"))
            // After the failure the spinner stops and the stored rows stay.
            assertFalse((orders as SwipeRefreshLayout).isRefreshing)
            assertEquals("Open (2)", orders.text(R.id.open_count))
            ShadowDialog.getLatestDialog().dismiss()

            // A 401 with an error body, from the history screen's first fetch
            AppModule.realm.writeBlocking { query<User>().first().find()!!.apply { serverURL = url; sessionKey = "expired" } }
            // Opening history triggers its first fetch, which now carries the expired key.
            c.get().findViewById<View>(R.id.history_dest).performClick()
            waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
            // The message from the error body is shown as it is.
            assertEquals("Your session has expired, please log in again", message())
            // c.screen is now history, whose spinner must also have stopped.
            assertFalse((c.screen as SwipeRefreshLayout).isRefreshing)
        }
    }

    /**
     * setup drives the activity all the way to resumed before the test reads it.
     */
    private fun launch(intent: Intent? = null) = Robolectric.buildActivity(MainActivity::class.java, intent).setup()

    /**
     * The nav host that holds every screen; screen reads its primary fragment's view.
     */
    private val ActivityController<MainActivity>.host
        get() = get().supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
    private val ActivityController<MainActivity>.nav: NavController get() = host.navController
    private val ActivityController<MainActivity>.screen: View
        get() = host.childFragmentManager.primaryNavigationFragment!!.requireView()

    /** The orders screen once its lists hold this many open and ongoing rows. */
    private fun ActivityController<MainActivity>.orders(open: Int, ongoing: Int): View {
        // Also waits for the destination, since the lists fill after the fragment appears.
        waitFor {
            nav.currentDestination?.id == R.id.order_dest &&
                screen.findViewById<RecyclerView?>(R.id.open_list)?.adapter?.itemCount == open &&
                screen.findViewById<RecyclerView?>(R.id.ongoing_list)?.adapter?.itemCount == ongoing
        }
        return screen
    }

    /** The history screen, opened from the bottom navigation, once it holds this many rows. */
    private fun ActivityController<MainActivity>.history(rows: Int): View {
        get().findViewById<View>(R.id.history_dest).performClick()
        // Waits for both the history destination and its row count after the bottom navigation
        // tap.
        waitFor { nav.currentDestination?.id == R.id.history_dest && screen.findViewById<RecyclerView?>(R.id.list)?.adapter?.itemCount == rows }
        return screen
    }

    private fun ActivityController<MainActivity>.waitForDetails(id: Int, number: String) {
        waitFor { nav.currentDestination?.id == R.id.details_dest && screen.text(R.id.order_number) == number }
        // The argument confirms which delivery opened, beyond a matching number on screen.
        assertEquals(id, nav.currentBackStackEntry!!.arguments!!.getInt("delivery_id"))
    }

    /** Each row of the list, bound by its adapter as the list binds it. */
    private fun RecyclerView.rows(): List<View> {
        // The cast fails for any adapter other than DeliveryAdapter.
        val adapter = adapter as DeliveryAdapter
        // Makes and binds a holder of view type 0 for each position, so items beyond the laid-out
        // children are read too. Tapping such a view opens its delivery, which the history test
        // relies on.
        return (0 until adapter.itemCount).map { i -> adapter.createViewHolder(this, 0).also { adapter.bindViewHolder(it, i) }.itemView }
    }

    private fun RecyclerView.numbers() = rows().map { it.text(R.id.order_number) }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * The status text is the first child of the status card.
     */
    private fun View.status() = (findViewById<MaterialCardView>(R.id.status_card).getChildAt(0) as TextView).text.toString()

    /**
     * Only called once a dialog with a message is showing.
     */
    private fun message() = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString()
}
