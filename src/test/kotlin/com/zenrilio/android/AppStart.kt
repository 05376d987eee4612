/*
 * Runs the steps strictly in order: stub ready and database cleared, login destination reached,
 * fields filled and slider fired, orders destination reached with a filled list, and finally the
 * whole window drawn into a bitmap.
 */
package com.zenrilio.android

import android.graphics.Bitmap
import android.graphics.Canvas
import android.widget.EditText
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.ncorti.slidetoact.SlideToActView
import com.zenrilio.android.presentation.MainActivity
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start: `mvn test -Dtest=AppStart`. Starts the stub servers, launches MainActivity as
 * Android launches it with an empty database, signs in as the stub data's first rider and saves
 * the orders screen it reaches as target/screens/orders.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class AppStart {

    @Test
    fun start() {
        // The value is discarded; the read only forces StubServer to initialise before the
        // activity starts.
        StubServer.url
        clearDatabase()
        val rider = StubServer.data.getJSONArray("riders").getJSONObject(0)

        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
            waitFor { host.navController.currentDestination?.id == R.id.login_dest }

            val login = host.childFragmentManager.primaryNavigationFragment!!.requireView()
            // Destructuring takes the first two EditTexts in tree order and throws if fewer than
            // two are found.
            val (identifier, password) = login.all().filterIsInstance<EditText>()
            identifier.setText(rider.getString("email"))
            password.setText(rider.getString("password"))
            val slide = login.findViewById<SlideToActView>(R.id.slide)
            // Calls the listener directly instead of simulating a drag.
            slide.onSlideCompleteListener!!.onSlideComplete(slide)

            waitFor {
                host.navController.currentDestination?.id == R.id.order_dest &&
                    host.view!!.all().filterIsInstance<RecyclerView>().any { (it.adapter?.itemCount ?: 0) > 0 }
            }
            val root = activity.window.decorView
            // The qualifiers give a 411 by 891 dp screen at xxhdpi, which is three pixels per dp,
            // so a full-screen decor view is 1233 by 2673 pixels. createBitmap throws if either
            // side is zero.
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val file = File("screens/orders.png").absoluteFile.also { it.parentFile.mkdirs() }
            // PNG is lossless, so the quality argument of 100 is ignored.
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Saved ${file.path}")
        }
    }
}
