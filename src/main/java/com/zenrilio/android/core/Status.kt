/*
 * Load state: in progress, success with optional data, or error carrying a message.
 */
package com.zenrilio.android.core

sealed class Status<T> {
    class Loading<T> : Status<T>()
    class Success<T>(val data: T? = null) : Status<T>()
    class Error<T>(val message: String) : Status<T>()
}
