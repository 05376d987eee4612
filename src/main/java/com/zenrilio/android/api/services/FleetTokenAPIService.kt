/*
 * Retrofit calls for login, which posts credentials and decodes the user model, and for a
 * forgot-password request whose response body is ignored.
 */
package com.zenrilio.android.api.services

import com.zenrilio.android.api.model.auth.ForgotPasswordAPIModel
import com.zenrilio.android.api.model.auth.LoginAPIModel
import com.zenrilio.android.api.model.auth.UserAPIModel
import retrofit2.http.Body
import retrofit2.http.POST

interface FleetTokenAPIService {
    @POST("api/riders/auth/login")
    suspend fun login(@Body login: LoginAPIModel): UserAPIModel

    @POST("api/riders/auth/forgot-password")
    suspend fun forgotPassword(@Body data: ForgotPasswordAPIModel)
}
