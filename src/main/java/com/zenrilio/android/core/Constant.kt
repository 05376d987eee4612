/*
 * Shared constants: user-facing messages for an unreachable server, an expired session and other
 * failures, plus base URLs for two backends.
 */
package com.zenrilio.android.core

object Constant {
    const val MESSAGE_UNREACHABLE = "Can't reach the server, please check your internet connectivity"
    const val MESSAGE_UNAUTHORIZED = "It seems like your session has expired, please log in again"
    const val MESSAGE_UNSPECIFIED_PROBLEM = "There is a problem, please try again later"

    const val FLEET_URL = "https://backend.example/"
    const val AUTH_PORTAL_URL = "https://login.example/"
}
