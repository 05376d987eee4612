/*
 * Exposes the auth graph's global navigation actions under this fragment's name; every function
 * forwards to AuthGraphDirections, and the private constructor leaves only the companion usable.
 */
package com.zenrilio.android.presentation.auth.forgotpassword

import androidx.navigation.NavDirections
import com.zenrilio.android.AuthGraphDirections

class ForgotPasswordFragmentDirections private constructor() {
  companion object {
    fun loginNav(): NavDirections = AuthGraphDirections.loginNav()

    fun logoutNav(): NavDirections = AuthGraphDirections.logoutNav()

    fun deliveryNav(deliveryId: Int): NavDirections = AuthGraphDirections.deliveryNav(deliveryId)
  }
}
