/*
 * Carries the order screen's single integer navigation argument and converts it to and from a
 * Bundle or a SavedStateHandle, both keyed by "delivery_id". A missing key gives 0 on either read
 * path, which matches the constructor default.
 */
package com.zenrilio.android.presentation.home.order

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class OrderFragmentArgs(
    val deliveryId: Int = 0
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The key written here must match the one that both read paths look up.
        result.putInt("delivery_id", this.deliveryId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("delivery_id", this.deliveryId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OrderFragmentArgs {
            bundle.classLoader = OrderFragmentArgs::class.java.classLoader
            val __deliveryId : Int
            if (bundle.containsKey("delivery_id")) {
                __deliveryId = bundle.getInt("delivery_id")
            } else {
                __deliveryId = 0
            }
            return OrderFragmentArgs(__deliveryId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OrderFragmentArgs {
            val __deliveryId : Int?
            if (savedStateHandle.contains("delivery_id")) {
                // A key that is present but holds null is rejected with an exception rather than
                // falling back to 0, because the field is a non-null Int.
                __deliveryId = savedStateHandle["delivery_id"]
                if (__deliveryId == null) {
                    throw IllegalArgumentException("Argument \"delivery_id\" of type integer does not support null values")
                }
            } else {
                __deliveryId = 0
            }
            return OrderFragmentArgs(__deliveryId)
        }
    }
}
