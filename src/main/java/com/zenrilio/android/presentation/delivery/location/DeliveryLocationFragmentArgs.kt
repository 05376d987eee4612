/*
 * Converts the single required delivery id between a typed object and the two forms a destination
 * receives: a navigation Bundle or a SavedStateHandle. Each form has a writer and a matching
 * reader, and all of them use the key "delivery_id". No default value exists, so both readers
 * throw IllegalArgumentException when the key is absent.
 */
package com.zenrilio.android.presentation.delivery.location

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DeliveryLocationFragmentArgs(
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
    fun fromBundle(bundle: Bundle): DeliveryLocationFragmentArgs {
      bundle.setClassLoader(DeliveryLocationFragmentArgs::class.java.classLoader)
      val __deliveryId : Int
      // The presence check is needed because Bundle.getInt returns 0 for a missing key, which
      // could not be told apart from a real delivery id of 0.
      if (bundle.containsKey("delivery_id")) {
        __deliveryId = bundle.getInt("delivery_id")
      } else {
        throw IllegalArgumentException("Required argument \"delivery_id\" is missing and does not have an android:defaultValue")
      }
      return DeliveryLocationFragmentArgs(__deliveryId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DeliveryLocationFragmentArgs {
      // The value is nullable here because a SavedStateHandle can hold null under a key that is
      // present.
      val __deliveryId : Int?
      if (savedStateHandle.contains("delivery_id")) {
        __deliveryId = savedStateHandle["delivery_id"]
        // This check rejects a present-but-null entry, and after it the compiler treats the value
        // as Int when it is used below.
        if (__deliveryId == null) {
          throw IllegalArgumentException("Argument \"delivery_id\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"delivery_id\" is missing and does not have an android:defaultValue")
      }
      return DeliveryLocationFragmentArgs(__deliveryId)
    }
  }
}
