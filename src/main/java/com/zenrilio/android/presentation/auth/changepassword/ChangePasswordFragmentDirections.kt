/*
 * Exposes the app graph's global logout and delivery actions under this fragment's name, returning
 * the NavDirections built by AppGraphDirections.
 */
package com.zenrilio.android.presentation.auth.changepassword

import androidx.navigation.NavDirections
import com.zenrilio.android.AppGraphDirections

class ChangePasswordFragmentDirections private constructor() {
    companion object {
        fun logoutNav(): NavDirections = AppGraphDirections.logoutNav()

        fun deliveryNav(deliveryId: Int): NavDirections = AppGraphDirections.deliveryNav(deliveryId)
    }
}
