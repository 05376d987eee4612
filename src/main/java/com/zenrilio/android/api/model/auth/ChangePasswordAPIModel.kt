/*
 * Request body for a password change; Moshi writes each field under its snake_case key.
 */
package com.zenrilio.android.api.model.auth

import com.squareup.moshi.Json

data class ChangePasswordAPIModel (
    @Json(name = "current_password") val currentPassword: String,
    @Json(name = "new_password") val newPassword: String,
    @Json(name = "confirm_password") val confirmPassword: String
)
