/*
 * Builds the NavDirections used to leave the delivery completion screen. Only the move to details
 * is built here, as a private data class carrying the id; logout and delivery are handed to
 * DeliveryGraphDirections.
 */
package com.zenrilio.android.presentation.delivery.completion

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zenrilio.android.DeliveryGraphDirections
import com.zenrilio.android.R

class DeliveryCompletionFragmentDirections private constructor() {
  private data class ToDetailsNav(
    val deliveryId: Int
  ) : NavDirections {
    override fun getActionId(): Int = R.id.to_details_nav

    /**
     * Each call makes a new Bundle that holds only delivery_id.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putInt("delivery_id", this.deliveryId)
        return result
      }
  }

  companion object {
    public fun toDetailsNav(deliveryId: Int): NavDirections = ToDetailsNav(deliveryId)

    public fun logoutNav(): NavDirections = DeliveryGraphDirections.logoutNav()

    public fun deliveryNav(deliveryId: Int): NavDirections =
        DeliveryGraphDirections.deliveryNav(deliveryId)
  }
}
