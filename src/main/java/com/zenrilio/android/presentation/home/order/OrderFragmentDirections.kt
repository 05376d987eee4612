/*
 * Exposes the order screen's outgoing routes, logout and opening a delivery by id, by delegating
 * to the app-wide graph directions.
 */
package com.zenrilio.android.presentation.home.order

import androidx.navigation.NavDirections

import com.zenrilio.android.AppGraphDirections

class OrderFragmentDirections private constructor() {
  companion object {
    fun logoutNav(): NavDirections = AppGraphDirections.logoutNav()

    fun deliveryNav(deliveryId: Int): NavDirections = AppGraphDirections.deliveryNav(deliveryId)
  }
}
