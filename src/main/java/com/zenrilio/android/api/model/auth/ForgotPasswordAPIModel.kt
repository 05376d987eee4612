package com.zenrilio.android.api.model.auth

/**
 * The e-mail of the account whose password is to be reset.
 */
data class ForgotPasswordAPIModel(
    val email: String
)
