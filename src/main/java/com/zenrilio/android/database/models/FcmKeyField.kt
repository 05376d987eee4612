/*
 * Gives any User the property reference User::fcmKey, whatever the receiving instance.
 */
package com.zenrilio.android.database.models

val User.fcmKeyField get() = User::fcmKey
