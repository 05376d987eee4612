/*
 * Forwards this fragment's logout and delivery navigation actions to AppGraphDirections; the
 * private constructor leaves only the companion functions.
 */
package com.zenrilio.android.presentation.home.history

import androidx.navigation.NavDirections

import com.zenrilio.android.AppGraphDirections

class HistoryFragmentDirections private constructor() {

    companion object {

        fun logoutNav(): NavDirections = AppGraphDirections.logoutNav()

        fun deliveryNav(deliveryId: Int): NavDirections = AppGraphDirections.deliveryNav(deliveryId)
    }
}
