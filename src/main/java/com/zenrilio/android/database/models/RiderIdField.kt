/*
 * Gives any User the property reference User::riderID, whatever the receiving instance.
 */
package com.zenrilio.android.database.models

val User.riderIdField get() = User::riderID
