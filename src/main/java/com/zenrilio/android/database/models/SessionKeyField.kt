/*
 * Gives any User the property reference User::sessionKey, whatever the receiving instance.
 */
package com.zenrilio.android.database.models

val User.sessionKeyField get() = User::sessionKey
