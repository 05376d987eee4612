/*
 * Builds the navigation actions available from the delivery details screen. Two private data
 * classes each pair a fixed action id with a fresh Bundle holding the delivery id under
 * "delivery_id". The private constructor means callers get these actions only through the
 * companion factories. Logout and delivery actions are handed off to DeliveryGraphDirections.
 */
package com.zenrilio.android.presentation.delivery.details

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zenrilio.android.DeliveryGraphDirections
import com.zenrilio.android.R

class DeliveryDetailsFragmentDirections private constructor() {
  private data class ToLocationNav(
    public val deliveryId: Int
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.to_location_nav

    public override fun getArguments(): Bundle {
        val result = Bundle()
        // This is the key that DeliveryLocationFragmentArgs.fromBundle requires, so a renamed key
        // would make that reader throw.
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
    public fun toLocationNav(deliveryId: Int): NavDirections =
        ToLocationNav(deliveryId)

    public fun toCompletionNav(deliveryId: Int): NavDirections =
        ToCompletionNav(deliveryId)

    /**
     * Both of these return whatever DeliveryGraphDirections builds, so this screen has no
     * arguments or action ids of its own for them.
     */
    public fun logoutNav(): NavDirections = DeliveryGraphDirections.logoutNav()

    public fun deliveryNav(deliveryId: Int): NavDirections =
        DeliveryGraphDirections.deliveryNav(deliveryId)
  }
}
