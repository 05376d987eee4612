/*
 * Gives any User the property reference User::merchantID, whatever the receiving instance.
 */
package com.zenrilio.android.database.models

val User.merchantIdField get() = User::merchantID
