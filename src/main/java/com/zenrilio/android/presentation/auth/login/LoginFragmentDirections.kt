/*
 * Gathers the login screen's navigation targets in one place. Forgot-password is built here as an
 * action with no arguments, while the other targets come from AuthGraphDirections. The private
 * constructor leaves the companion as the only way in.
 */
package com.zenrilio.android.presentation.auth.login

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zenrilio.android.AuthGraphDirections
import com.zenrilio.android.R

class LoginFragmentDirections private constructor() {
    companion object {
        fun loginNav(): NavDirections = AuthGraphDirections.loginNav()

        fun forgotPasswordNav(): NavDirections = ActionOnlyNavDirections(R.id.forgot_password_nav)

        fun deliveryNav(deliveryId: Int): NavDirections = AuthGraphDirections.deliveryNav(deliveryId)

        fun logoutNav(): NavDirections = AuthGraphDirections.logoutNav()
    }
}
