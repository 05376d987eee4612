/*
 * Exposes the logout and delivery actions for the delivery graph by delegating to
 * AppGraphDirections, adding no actions of its own.
 */
package com.zenrilio.android

import androidx.navigation.NavDirections

public class DeliveryGraphDirections private constructor() {
  public companion object {
    public fun logoutNav(): NavDirections = AppGraphDirections.logoutNav()

    public fun deliveryNav(deliveryId: Int): NavDirections =
        AppGraphDirections.deliveryNav(deliveryId)
  }
}
