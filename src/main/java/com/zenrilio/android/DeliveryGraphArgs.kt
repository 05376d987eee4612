/*
 * Carries the delivery id that the delivery graph needs and converts it to and from a Bundle or a
 * SavedStateHandle under the delivery_id key. Both readers throw IllegalArgumentException when the
 * key is absent, so the argument is effectively required and has no default.
 */
package com.zenrilio.android

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class DeliveryGraphArgs(
  public val deliveryId: Int,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("delivery_id", this.deliveryId)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("delivery_id", this.deliveryId)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): DeliveryGraphArgs {
      // Sets this class's loader on the bundle before reading it, so unparcelling uses the app's
      // own classes.
      bundle.classLoader = DeliveryGraphArgs::class.java.classLoader
      val __deliveryId : Int
      if (bundle.containsKey("delivery_id")) {
        // Bundle.getInt returns 0 for an absent key, so without the containsKey check above a
        // missing id would silently become 0.
        __deliveryId = bundle.getInt("delivery_id")
      } else {
        throw IllegalArgumentException("Required argument \"delivery_id\" is missing and does not have an android:defaultValue")
      }
      return DeliveryGraphArgs(__deliveryId)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DeliveryGraphArgs {
      // Declared nullable because a SavedStateHandle can hold null under a key; a present but null
      // entry is rejected below.
      val __deliveryId : Int?
      if (savedStateHandle.contains("delivery_id")) {
        __deliveryId = savedStateHandle["delivery_id"]
        if (__deliveryId == null) {
          throw IllegalArgumentException("Argument \"delivery_id\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"delivery_id\" is missing and does not have an android:defaultValue")
      }
      return DeliveryGraphArgs(__deliveryId)
    }
  }
}
