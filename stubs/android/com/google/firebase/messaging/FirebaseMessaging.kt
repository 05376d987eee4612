// Stand-in for Firebase Cloud Messaging's client (Google Play services can't run here): the push
// token is made once per process and handed out through a real play-services-tasks Task.
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseMessaging private constructor() {
    private val value: String = UUID.randomUUID().toString()

    val token: Task<String>
        get() = Tasks.forResult(value)

    companion object {
        private val shared by lazy { FirebaseMessaging() }

        @JvmStatic
        fun getInstance(): FirebaseMessaging = shared
    }
}
