/*
 * Gives any User the property reference User::mobileNumber, whatever the receiving instance.
 */
package com.zenrilio.android.database.models

val User.mobileNumberField get() = User::mobileNumber
