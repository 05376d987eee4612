/*
 * Retrofit interface whose one suspend call posts an employee model to api/settings/ and decodes
 * the returned settings.
 */
package com.zenrilio.android.api.services

import com.zenrilio.android.api.model.auth.AuthEmployeeAPIModel
import com.zenrilio.android.api.model.auth.AuthSettingsAPIModel
import retrofit2.http.Body
import retrofit2.http.POST

interface AuthPortalAPIService {
    @POST("api/settings/")
    suspend fun settings(@Body employee: AuthEmployeeAPIModel): AuthSettingsAPIModel
}
