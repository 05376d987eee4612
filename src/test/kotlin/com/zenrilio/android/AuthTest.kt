/*
 * Drives MainActivity under Robolectric against the stub server. Each test first restarts the stub
 * and then either clears the database or signs in. launch builds the activity, hands the nav host
 * to the test and closes the controller afterwards, and at waits until a destination is current
 * and resumed, then returns its view. fill, slide and alert type into fields, fire the slider and
 * consume the dialog that follows. Assertions check the destination reached, the stored User,
 * dialog texts and the stub's own answers.
 */
package com.zenrilio.android

import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.firebase.messaging.FirebaseMessaging
import com.ncorti.slidetoact.SlideToActView
import com.zenrilio.android.database.models.User
import com.zenrilio.android.database.models.loginFlow
import com.zenrilio.android.core.Status
import com.zenrilio.android.presentation.MainActivity
import com.zenrilio.android.presentation.home.account.AccountViewModel
import com.zenrilio.android.presentation.home.order.OrderViewModel
import io.realm.kotlin.ext.query
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The sign-in, forgot password, account and change password screens, driven against the stub. */
@RunWith(RobolectricTestRunner::class)
class AuthTest {

    private fun launch(block: (NavHostFragment) -> Unit) =
        Robolectric.buildActivity(MainActivity::class.java).setup().use {
            block(it.get().supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment)
        }

    private fun NavHostFragment.at(destination: Int): View {
        // Requiring the fragment to be resumed, and not only the destination to be current, means
        // its view exists and requireView cannot throw.
        waitFor { navController.currentDestination?.id == destination && childFragmentManager.primaryNavigationFragment?.isResumed == true }
        return childFragmentManager.primaryNavigationFragment!!.requireView()
    }

    /**
     * EditText is also a TextView, so it is filtered out to keep typed values out of the visible
     * labels.
     */
    private fun View.texts() = all().filterIsInstance<TextView>().filter { it !is EditText }.map { it.text.toString() }

    private fun View.fill(vararg values: String) =
        all().filterIsInstance<EditText>().zip(values).forEach { (field, value) -> field.setText(value) }

    /**
     * Fires the slider's listener directly; the !! fails the test if the screen set no listener.
     */
    private fun View.slide() = findViewById<SlideToActView>(R.id.slide).let { it.onSlideCompleteListener!!.onSlideComplete(it) }

    /** Waits for an alert with this message and dismisses it. */
    private fun alert(message: String) {
        // Only the latest dialog is checked, and only while it is showing, so an older or
        // dismissed alert cannot match.
        waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }?.findViewById<TextView>(android.R.id.message)?.text?.toString() == message }
        ShadowDialog.getLatestDialog().dismiss()
    }

    /**
     * Null when no User is stored, as after logout.
     */
    private fun storedUser() = AppModule.realm.query<User>().first().find()

    private fun openAccount(host: NavHostFragment): View {
        // Reaching the orders destination first ensures the bottom navigation is on screen before
        // its account item is clicked.
        host.at(R.id.order_dest)
        host.requireActivity().findViewById<View>(R.id.bottom_navigation).findViewById<View>(R.id.account_dest).performClick()
        return host.at(R.id.account_dest)
    }

    @Test
    fun signInWithMobileNumberStoresRiderAndOpensOrders() {
        StubServer.restart()
        clearDatabase()
        launch { host ->
            val login = host.at(R.id.login_dest)
            // A mobile number is accepted as the identifier, not only an email.
            login.fill("081200000001", "secret123")
            login.slide()
            host.at(R.id.order_dest)
            val user = storedUser()!!
            assertEquals(StubServer.url, user.serverURL)
            assertEquals(StubServer.data.getString("fleet_token"), user.token)
            assertEquals("Rina Wulandari", user.name)
            assertTrue(user.sessionKey.isNotEmpty())
            // The stored FCM key must equal the token Firebase reports in this environment.
            assertEquals(FirebaseMessaging.getInstance().token.result, user.fcmKey)
        }
    }

    @Test
    fun signInAfterASignedOutStartFetchesTheNewRidersOrdersWithoutAlert() {
        StubServer.restart()
        clearDatabase()
        launch { host ->
            val login = host.at(R.id.login_dest)
            // The orders view model, made late in the signed-out app_graph entry as OrderFragment
            // makes it; its first fetch fails for want of a user.
            val early = ViewModelProvider(host.navController.getBackStackEntry(R.id.app_graph), OrderViewModel.Factory(0))
                .get(OrderViewModel::class.java)
            // Waiting for the early model's first message ensures its failed fetch has finished
            // before signing in.
            waitFor { early.eventMessage.value != null }
            ShadowDialog.getLatestDialog()?.dismiss() // an alert over the login screen at start may show
            login.fill("rina@fleet.example", "secret123")
            login.slide()
            val orders = host.at(R.id.order_dest)
            // Showing no alert after sign-in means the fetch for the new rider did not report the
            // earlier failure; the two ongoing orders come from the stub data.
            assertFalse(ShadowDialog.getLatestDialog()?.isShowing == true)
            waitFor { orders.findViewById<RecyclerView>(R.id.ongoing_list).adapter?.itemCount == 2 }
        }
    }

    @Test
    fun failedSignInStaysOnLoginWithMessage() {
        StubServer.restart()
        clearDatabase()
        launch { host ->
            val login = host.at(R.id.login_dest)
            listOf(
                Triple("", "secret123", "Identifier cannot be empty"),
                Triple("rina@fleet.example", "", "Password cannot be empty"),
                Triple("rina@fleet.example", "wrong", "Invalid identifier or password"),
                Triple("nobody@fleet.example", "secret123", "No employee found with that e-mail or mobile number"),
            ).forEach { (identifier, password, message) ->
                login.fill(identifier, password)
                login.slide()
                alert(message)
                assertEquals(R.id.login_dest, host.navController.currentDestination?.id)
                // After each failure, every field is enabled again so the next case can be typed.
                assertTrue(login.all().filterIsInstance<EditText>().all { it.isEnabled })
            }
        }
    }

    @Test
    fun forgotPasswordSendsResetLinkAndGoesBack() {
        StubServer.restart()
        clearDatabase()
        launch { host ->
            host.at(R.id.login_dest).findViewById<View>(R.id.forgot_password).performClick()
            val screen = host.at(R.id.forgot_password_dest)
            listOf(
                "" to "Please enter your account email address",
                "rina@fleet" to "Please enter a valid email",
                "nobody@fleet.example" to "No employee found with that e-mail or mobile number",
            ).forEach { (email, message) ->
                screen.fill(email)
                screen.slide()
                alert(message)
                // Each refusal keeps the user on the forgot password screen.
                assertEquals(R.id.forgot_password_dest, host.navController.currentDestination?.id)
            }
            screen.fill("rina@fleet.example")
            screen.slide()
            alert("Password reset link has been sent to your email")
            // A sent link returns the user to the login screen.
            host.at(R.id.login_dest)
        }
    }

    @Test
    fun accountShowsRiderRefreshesAndOpensItsOptions() {
        // basedir is read as a system property, falling back to the parent directory when it is
        // unset.
        val image = File(System.getProperty("basedir") ?: "..", "src/main/res/drawable-nodpi/ic_fleet.png").absoluteFile
        // Re-parsing the text of StubServer.data gives a deep copy, so pointing the first rider's
        // photo_url at the local file leaves the original object untouched.
        StubServer.restart(JSONObject(StubServer.data.toString()).apply {
            getJSONArray("riders").getJSONObject(0).getJSONObject("rider").put("photo_url", image.toURI().toString())
        })
        signIn(0)
        launch { host ->
            val account = openAccount(host)
            waitFor { account.texts().containsAll(listOf("Rina Wulandari", "Version 1.1.2 (5)")) }
            val photo = account.all().filterIsInstance<ImageView>().single { it.parent is LinearLayout }
            // Robolectric reports -1 for a drawable not built from a resource, which means the
            // placeholder has been replaced; the width check ties the drawable to the file.
            waitFor { shadowOf(photo.drawable).createdFromResId == -1 }
            assertEquals(BitmapFactory.decodeFile(image.path).width, (photo.drawable as BitmapDrawable).bitmap.width)

            // Renaming the stored user directly in Realm shows the screen follows the database.
            // The pull then brings back the server's name and ends the refresh.
            AppModule.realm.writeBlocking { query<User>().first().find()!!.name = "Stale" }
            waitFor { "Stale" in account.texts() }
            val refresh = account.all().filterIsInstance<SwipeRefreshLayout>().single()
            refresh.pull()
            waitFor { "Rina Wulandari" in account.texts() && !refresh.isRefreshing }

            account.findViewById<View>(R.id.account_settings).performClick()
            alert("Can't go to account settings at the moment.")
            account.findViewById<View>(R.id.change_password).performClick()
            host.at(R.id.change_password_dest)
        }
    }

    @Test
    fun logoutAsksThenEndsSessionAndReturnsToLogin() {
        StubServer.restart()
        signIn(0)
        val key = storedUser()!!.sessionKey
        launch { host ->
            openAccount(host).findViewById<View>(R.id.logout_text).performClick()
            val ask = ShadowDialog.getLatestDialog() as AlertDialog
            assertEquals("Are you sure you want to logout?", ask.findViewById<TextView>(android.R.id.message)!!.text.toString())
            ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            host.at(R.id.login_dest)
            // Logout deletes the stored User.
            assertNull(storedUser())
            val sync = URL("${StubServer.url}api/riders/auth/sync").openConnection() as HttpURLConnection
            sync.requestMethod = "POST"
            sync.setRequestProperty("Authorization", "session $key")
            // The stub refuses the old session key with 401, so logout also ended the session on
            // the server.
            assertEquals(401, sync.responseCode)
        }
    }

    @Test
    fun changePasswordRefusesThenChangesAndNewPasswordSignsIn() {
        StubServer.restart()
        signIn(0)
        // The finally block restarts the stub whether or not the test passes, so the changed
        // password held by the stub does not reach later tests.
        try {
            launch { host ->
                openAccount(host).findViewById<View>(R.id.change_password).performClick()
                val screen = host.at(R.id.change_password_dest)
                listOf(
                    listOf("", "", "", "Current password cannot be empty"),
                    listOf("secret123", "", "", "New password cannot be empty"),
                    listOf("secret123", "newpass789", "", "Confirm password cannot be empty"),
                    listOf("wrong", "newpass789", "newpass789", "Current password is incorrect"),
                    listOf("secret123", "newpass789", "other789", "New password and confirm password do not match"),
                ).forEach {
                    screen.fill(it[0], it[1], it[2])
                    screen.slide()
                    alert(it[3])
                    assertEquals(R.id.change_password_dest, host.navController.currentDestination?.id)
                }
                screen.fill("secret123", "newpass789", "newpass789")
                screen.slide()
                alert("Password successfully changed")
                host.at(R.id.account_dest).findViewById<View>(R.id.change_password).performClick()
                val again = host.at(R.id.change_password_dest)
                // Reopening the screen after a successful change shows all three fields empty.
                assertEquals(listOf("", "", ""), again.all().filterIsInstance<EditText>().map { it.text.toString() })
            }
            val status = runBlocking { User.loginFlow("rina@fleet.example", "newpass789").last() }
            // On failure, the assertion shows the error message the login flow returned.
            assertTrue((status as? Status.Error)?.message ?: "", status is Status.Success)
        } finally {
            StubServer.restart()
        }
    }

    @Test
    fun withoutStoredUserSessionCallsShowTheInterceptorMessage() {
        StubServer.restart()
        clearDatabase()
        // Built directly, outside any screen, so its messages are collected with observeForever
        // instead of through a lifecycle owner.
        val viewModel = AccountViewModel()
        val messages = mutableListOf<String>()
        // The !! fails the test if an event arrives already handled.
        viewModel.eventMessage.observeForever { messages += it.getContentIfNotHandled()!! }
        viewModel.onSyncUser()
        // Also waiting for isLoading to turn false ensures the call has fully finished before the
        // messages are compared.
        waitFor { messages.isNotEmpty() && viewModel.isLoading.value == false }
        assertEquals(listOf("Session does not exist, please login"), messages)

        runBlocking { User.loginFlow("rina@fleet.example", "wrong").last() } // stores settings, no session key
        viewModel.onSyncUser()
        waitFor { messages.size == 2 }
        assertEquals("Session key does not exist, please login", messages[1])
        assertFalse(viewModel.isLoading.value!!)
    }
}
