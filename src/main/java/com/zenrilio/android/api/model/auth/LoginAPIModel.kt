/*
 * Login request body that pairs an identifier with a password.
 */
package com.zenrilio.android.api.model.auth

data class LoginAPIModel(
    val identifier: String,
    val password: String
)
