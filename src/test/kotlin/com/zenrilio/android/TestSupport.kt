package com.zenrilio.android

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zenrilio.android.core.REALM_CLASSES
import com.zenrilio.android.core.Status
import com.zenrilio.android.database.models.User
import com.zenrilio.android.database.models.loginFlow
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

/** Every view under this one, this one first. */
fun View.all(): List<View> =
    listOf(this) + ((this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).all() } } ?: emptyList())

/** Runs the main looper until the condition holds (background work goes on meanwhile). */
fun waitFor(seconds: Int = 20, condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + seconds * 1000L
    while (!condition()) {
        check(System.currentTimeMillis() < deadline) { "timed out" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
    shadowOf(Looper.getMainLooper()).idle()
}

/** Pull to refresh: the layout shows its spinner and calls its listener, as the gesture does. */
fun SwipeRefreshLayout.pull() {
    isRefreshing = true
    ReflectionHelpers.getField<SwipeRefreshLayout.OnRefreshListener>(this, "mListener").onRefresh()
}

/** An empty database, as after a fresh install. */
fun clearDatabase() = AppModule.realm.writeBlocking { REALM_CLASSES.forEach { delete(query(it).find()) } }

/** The stub data's rider at this index, signed in through the app's own login flow. */
fun signIn(rider: Int = 0) {
    StubServer.url
    clearDatabase()
    val data = StubServer.data.getJSONArray("riders").getJSONObject(rider)
    val status = runBlocking { User.loginFlow(data.getString("email"), data.getString("password")).last() }
    assertTrue((status as? Status.Error)?.message ?: "", status is Status.Success)
}
