package com.zenrilio.android

import android.view.View
import android.widget.EditText
import androidx.navigation.fragment.NavHostFragment
import com.zenrilio.android.database.models.User
import com.zenrilio.android.presentation.MainActivity
import com.zenrilio.android.presentation.auth.login.LoginFragment
import io.realm.kotlin.ext.query
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun withoutStoredUserTheLoginScreenShows() {
        AppModule.realm.writeBlocking { delete(query<User>().find()) }

        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val host = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
            waitFor { host.navController.currentDestination?.id == R.id.login_dest }

            val login = host.childFragmentManager.primaryNavigationFragment
            assertTrue(login is LoginFragment)
            val root = login!!.requireView()
            val fields = root.all().filterIsInstance<EditText>().filter { it.isShown }
            assertEquals(listOf("Identifier", "Password"), fields.map { it.hint.toString() })
            assertTrue(root.findViewById<View>(R.id.slide).isShown)
            assertTrue(root.findViewById<View>(R.id.forgot_password).isShown)
        }
    }
}
