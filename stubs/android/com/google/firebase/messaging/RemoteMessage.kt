// Stand-in for Firebase Cloud Messaging's RemoteMessage (Google Play services can't run here):
// the data payload of a delivered message.
package com.google.firebase.messaging

import android.os.Bundle

class RemoteMessage(private val bundle: Bundle) {
    val data: Map<String, String>
        get() = bundle.keySet().mapNotNull { key -> bundle.getString(key)?.let { key to it } }.toMap()
}
