/*
 * Builds the navigation actions available from the delivery location screen, which lead to details
 * and completion. Each private data class turns a delivery id into an action id plus a new Bundle
 * keyed "delivery_id". Logout and delivery actions come from DeliveryGraphDirections unchanged.
 * Callers use only the companion factories, since the class cannot be instantiated.
 */
package com.zenrilio.android.presentation.delivery.location

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zenrilio.android.DeliveryGraphDirections
import com.zenrilio.android.R

class DeliveryLocationFragmentDirections private constructor() {
  private data class ToDetailsNav(
    public val deliveryId: Int
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.to_details_nav

    public override fun getArguments(): Bundle {
        val result = Bundle()
        // The key matches the one written by the details screen's actions, so both directions
        // carry the id in the same form.
        result.putInt("delivery_id", this.deliveryId)
        return result
      }
  }

  private data class ToCompletionNav(
    public val deliveryId: Int
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.to_completion_nav

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putInt("delivery_id", this.deliveryId)
        return result
      }
  }

  public companion object {
    public fun toDetailsNav(deliveryId: Int): NavDirections = ToDetailsNav(deliveryId)

    public fun toCompletionNav(deliveryId: Int): NavDirections = ToCompletionNav(deliveryId)

    public fun logoutNav(): NavDirections = DeliveryGraphDirections.logoutNav()

    public fun deliveryNav(deliveryId: Int): NavDirections =
        DeliveryGraphDirections.deliveryNav(deliveryId)
  }
}
