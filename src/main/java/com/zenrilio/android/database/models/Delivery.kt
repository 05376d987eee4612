package com.zenrilio.android.database.models

import com.zenrilio.android.api.model.delivery.DeliveryTaskCompleteAPIModel
import com.zenrilio.android.core.Status
import com.zenrilio.android.core.compressImage
import io.realm.kotlin.ext.query
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class Delivery {
    companion object {

        fun confirm(id: Int): Flow<Status<Any>> = flow {
                emit(Status.Loading())
                fleetSession.deliveryTaskConfirm(id)
                // The confirm call's result is never emitted. Callers get whatever fetchDetails
                // emits afterwards, so the status reflects the reloaded task. If the call throws,
                // the flow fails before the refresh.
                fetchDetails(id).collect {
                    emit(it)
                }
        }

        fun cancel(id: Int): Flow<Status<Any>> = flow {
                emit(Status.Loading())
                fleetSession.deliveryTaskCancel(id)
                fetchDetails(id).collect {
                    emit(it)
                }
        }

        fun complete(
            id: Int,
            receivedBy: String,
            cashReceived: Double?
        ): Flow<Status<Any>> = flow {
            emit(Status.Loading())
                // A blank name stops here right after Loading, so the server is never called.
                if (receivedBy.isNullOrEmpty()) {
                    emit(Status.Error("Recipient name can't be empty"))
                    return@flow
                }
                fleetSession.deliveryTaskComplete(
                    id, DeliveryTaskCompleteAPIModel(
                        receivedBy,
                        cashReceived
                    )
                )
                fetchDetails(id).collect {
                    emit(it)
                }
        }

        // Marks the stored delivery as delivered locally
        fun delivered(id: Int): Flow<Status<Any>> = flow {
            realm.write {
                val delivery = query<Delivery>("id == $id")
                    .first()
                    .find()
                // If no delivery matches, the write changes nothing.
                delivery?.localStatusValue = LocalStatus.DELIVERED.value
            }
        }

        fun addProofPhoto(photoPath: String, id: Int): Flow<Status<Any>> {
            return flow {
                emit(Status.Loading())
                //Compress the image at target path
                val file = File(photoPath)

                // Compression must run before the request body is built, so the compressed file is
                // the one uploaded.
                compressImage(file)

                //Create image file part for multipart form data
                val image = MultipartBody.Part.createFormData(
                    "photo", file.name, file.asRequestBody(
                        "multipart/form-data".toMediaType()
                    )
                )
                val uploadModel = fleetSession.deliveryTaskAddProofPhoto(id, image)
                // The local photo is saved only after the upload returns. Its delivery link is
                // null when no Delivery with this id is stored.
                realm.write {
                  val photoModel = DeliveryPhoto().apply {
                      this.delivery = query<Delivery>("id == $id").first().find()
                      from(uploadModel.proofOfDelivery)
                  }
                    copyToRealm(photoModel)
                }
               emit(Status.Success())
            }
        }
    }
}
