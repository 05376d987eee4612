/*
 * Converts the details screen's single delivery id argument between a typed value and either a
 * Bundle or a SavedStateHandle, using the key "delivery_id" in every direction. Each from* factory
 * throws IllegalArgumentException when the key is absent, and the handle variant also throws when
 * the key maps to null.
 */
package com.zenrilio.android.presentation.delivery.details

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DeliveryDetailsFragmentArgs(
  val deliveryId: Int
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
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
    fun fromBundle(bundle: Bundle): DeliveryDetailsFragmentArgs {
      // The class loader is set before any read, so unparceling resolves classes through this
      // type's loader.
      bundle.classLoader = DeliveryDetailsFragmentArgs::class.java.classLoader
      val __deliveryId : Int
      // The presence check matters because getInt returns 0 for a missing key, which would
      // otherwise pass silently as delivery id 0.
      if (bundle.containsKey("delivery_id")) {
        __deliveryId = bundle.getInt("delivery_id")
      } else {
        throw IllegalArgumentException("Required argument \"delivery_id\" is missing and does not have an android:defaultValue")
      }
      return DeliveryDetailsFragmentArgs(__deliveryId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DeliveryDetailsFragmentArgs {
      val __deliveryId : Int?
      if (savedStateHandle.contains("delivery_id")) {
        __deliveryId = savedStateHandle["delivery_id"]
        // A key that is present but holds null is rejected separately, so a missing value and a
        // null value give different messages.
        if (__deliveryId == null) {
          throw IllegalArgumentException("Argument \"delivery_id\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"delivery_id\" is missing and does not have an android:defaultValue")
      }
      // After the null check, __deliveryId is smart-cast to Int for the constructor.
      return DeliveryDetailsFragmentArgs(__deliveryId)
    }
  }
}
