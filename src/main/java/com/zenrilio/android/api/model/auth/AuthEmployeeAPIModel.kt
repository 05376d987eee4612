/*
 * Request body naming an employee by mobile number or email; both are optional.
 */
package com.zenrilio.android.api.model.auth

import com.squareup.moshi.Json

data class AuthEmployeeAPIModel(
    @Json(name = "mobile_number") val mobileNumber: String? = null,
    val email: String? = null
)
