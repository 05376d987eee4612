/*
 * Factories for navigation actions from the account screen. Change password is an argument-free
 * action id, while logout and delivery are forwarded to AppGraphDirections.
 */
package com.zenrilio.android.presentation.home.account

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zenrilio.android.AppGraphDirections
import com.zenrilio.android.R

class AccountFragmentDirections private constructor() {
  public companion object {
    /**
     * ActionOnlyNavDirections supplies an empty argument bundle, which fits a destination that
     * needs no input.
     */
    public fun toChangePasswordNav(): NavDirections =
        ActionOnlyNavDirections(R.id.to_change_password_nav)

    public fun logoutNav(): NavDirections = AppGraphDirections.logoutNav()

    public fun deliveryNav(deliveryId: Int): NavDirections = AppGraphDirections.deliveryNav(deliveryId)
  }
}
