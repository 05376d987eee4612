/*
 * Navigation actions for the auth graph: login is its own action, while logout and delivery
 * delegate to the app graph so their ids and arguments match.
 */
package com.zenrilio.android

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

public class AuthGraphDirections private constructor() {
  public companion object {
    public fun loginNav(): NavDirections = ActionOnlyNavDirections(R.id.login_nav)

    public fun logoutNav(): NavDirections = AppGraphDirections.logoutNav()

    public fun deliveryNav(deliveryId: Int): NavDirections =
        AppGraphDirections.deliveryNav(deliveryId)
  }
}
