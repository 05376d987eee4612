/*
 * Retrofit interface of suspend calls under api/riders/ for the rider's account and delivery
 * tasks. Account calls log out, sync the user and change the password. Task calls fetch the index
 * or one task's details, and post state changes for a task by id. Calls with no declared return
 * type only need a successful response. Each call suspends until the response arrives and throws
 * if the request fails.
 */
package com.zenrilio.android.api.services

import com.zenrilio.android.api.model.auth.ChangePasswordAPIModel
import com.zenrilio.android.api.model.auth.SyncUserAPIModel
import com.zenrilio.android.api.model.auth.UserAPIModel
import com.zenrilio.android.api.model.delivery.AddProofOfDeliveryAPIModel
import com.zenrilio.android.api.model.delivery.DeliveryTaskCompleteAPIModel
import com.zenrilio.android.api.model.delivery.DeliveryTaskDetailAPIModel
import com.zenrilio.android.api.model.delivery.DeliveryTaskIndexAPIModel
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

interface FleetSessionAPIService {
    @POST("api/riders/auth/logout")
    suspend fun logout()

    @POST("api/riders/auth/sync")
    suspend fun syncUser(@Body data: SyncUserAPIModel): UserAPIModel

    @POST("api/riders/auth/change-password")
    suspend fun changePassword(@Body data: ChangePasswordAPIModel)

    @GET("api/riders/delivery-tasks/index")
    suspend fun deliveryTaskIndex(): DeliveryTaskIndexAPIModel

    /**
     * The id fills the {id} path segment, as in every task endpoint below.
     */
    @GET("api/riders/delivery-tasks/{id}")
    suspend fun deliveryTaskDetails(@Path("id") id: Int): DeliveryTaskDetailAPIModel

    @POST("api/riders/delivery-tasks/{id}/confirm")
    suspend fun deliveryTaskConfirm(@Path("id") id: Int)

    @POST("api/riders/delivery-tasks/{id}/pickup")
    suspend fun deliveryTaskPickup(@Path("id") id: Int)

    /**
     * Multipart lets the photo go as a file part. The caller builds the MultipartBody.Part,
     * including the form name the server reads it under.
     */
    @Multipart
    @POST("api/riders/delivery-tasks/{id}/add-proof")
    suspend fun deliveryTaskAddProofPhoto(@Path("id") id: Int, @Part photo: MultipartBody.Part): AddProofOfDeliveryAPIModel

    /**
     * Unlike the other state changes, completion also sends a JSON body.
     */
    @POST("api/riders/delivery-tasks/{id}/complete")
    suspend fun deliveryTaskComplete(@Path("id") id: Int, @Body data: DeliveryTaskCompleteAPIModel)

    @POST("api/riders/delivery-tasks/{id}/in-transit")
    suspend fun deliveryTaskInTransit(@Path("id") id: Int)

    @POST("api/riders/delivery-tasks/{id}/cancel")
    suspend fun deliveryTaskCancel(@Path("id") id: Int)
}
