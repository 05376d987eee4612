/*
 * Hosts the navigation graph in a single activity and links the bottom navigation bar to its
 * controller. The bar is hidden outside the three main tabs. A coroutine tied to the activity's
 * lifecycle watches the stored user. It redirects to the logout flow whenever no authenticated
 * user remains.
 */
package com.zenrilio.android.presentation

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isGone
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.zenrilio.android.AppGraphDirections
import com.zenrilio.android.R
import com.zenrilio.android.database.models.User
import com.zenrilio.android.databinding.ActivityMainBinding
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class MainActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMainBinding

    companion object {
        /**
         * Only these destinations show the bottom navigation bar; the destination listener below
         * hides it everywhere else.
         */
        private val mainDestinations = listOf(R.id.order_dest, R.id.history_dest, R.id.account_dest)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Setting the lifecycle owner lets LiveData bound in the layout update the views.
        binding = ActivityMainBinding.inflate(layoutInflater).apply {
            lifecycleOwner = this@MainActivity
        }

        setContentView(binding.root)

        val fragment = supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment

        // Send the user to the logout destination whenever there is no authenticated user
        lifecycleScope.launch {
            // The suspending stateIn waits for the first value and returns a StateFlow. A
            // StateFlow drops repeats of an equal value, so navigation fires once per switch to
            // logged-out rather than on every user emission.
            val isLoggedOut = User.get().map { it == null || !it.isAuthenticated() }.stateIn(lifecycleScope)
            isLoggedOut.collect {
                if (it) {
                    fragment.navController.navigate(AppGraphDirections.logoutNav())
                }
            }
        }

        binding.bottomNavigation.setupWithNavController(fragment.navController)
        fragment.navController.addOnDestinationChangedListener { _, destination, _ ->
            binding.bottomNavigation.isGone = !mainDestinations.contains(destination.id)
        }
    }
}
