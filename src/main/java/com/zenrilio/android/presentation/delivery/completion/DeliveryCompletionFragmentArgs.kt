/*
 * Carries the one required delivery_id argument of the delivery completion screen and converts it
 * to and from a Bundle or a SavedStateHandle. Both factory methods read the same key and throw
 * IllegalArgumentException when it is absent, so a caller gets either a complete object or an
 * exception. toBundle and toSavedStateHandle write the id back under that key, so a value can pass
 * through either container and come back unchanged.
 */
package com.zenrilio.android.presentation.delivery.completion

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DeliveryCompletionFragmentArgs(
    val deliveryId: Int
) : NavArgs {
    @Suppress("CanBeVal", "LocalVariableName")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DeliveryCompletionFragmentArgs {
            bundle.classLoader = DeliveryCompletionFragmentArgs::class.java.classLoader
            val __deliveryId : Int
            // The key is checked first because Bundle.getInt returns 0 for a missing key, so
            // without this check a missing argument would quietly become delivery 0.
            if (bundle.containsKey("delivery_id")) {
                __deliveryId = bundle.getInt("delivery_id")
            } else {
              throw IllegalArgumentException("Required argument \"delivery_id\" is missing and does not have an android:defaultValue")
            }
            return DeliveryCompletionFragmentArgs(__deliveryId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                DeliveryCompletionFragmentArgs {
            val __deliveryId : Int?
            if (savedStateHandle.contains("delivery_id")) {
                __deliveryId = savedStateHandle["delivery_id"]
                // A SavedStateHandle can hold the key with a null value, which the Int property
                // cannot take, so this case is rejected apart from a missing key.
                if (__deliveryId == null) {
                    throw IllegalArgumentException("Argument \"delivery_id\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"delivery_id\" is missing and does not have an android:defaultValue")
            }
            return DeliveryCompletionFragmentArgs(__deliveryId)
        }
    }

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("delivery_id", this.deliveryId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["delivery_id"] = this.deliveryId
        return result
    }
}
