/*
 * Gives any User the property reference User::token, whatever the receiving instance.
 */
package com.zenrilio.android.database.models

val User.tokenField get() = User::token
