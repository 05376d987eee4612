/*
 * Builds the app graph's navigation actions: logout carries no arguments, while the delivery
 * action packs its delivery id into an argument bundle that the target reads back.
 */
package com.zenrilio.android

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class AppGraphDirections private constructor() {
  private data class DeliveryNav(
    public val deliveryId: Int,
  ) : NavDirections {
    override fun getActionId(): Int = R.id.delivery_nav

    override fun getArguments(): Bundle {
        val result = Bundle()
        // Stored under delivery_id, the same key DeliveryGraphArgs looks up when rebuilding its
        // arguments.
        result.putInt("delivery_id", this.deliveryId)
        return result
      }
  }

  companion object {
    fun logoutNav(): NavDirections = ActionOnlyNavDirections(R.id.logout_nav)

    fun deliveryNav(deliveryId: Int): NavDirections = DeliveryNav(deliveryId)
  }
}
