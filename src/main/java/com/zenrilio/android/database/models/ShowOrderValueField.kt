/*
 * Gives any User the property reference User::showOrderValue, whatever the receiving instance.
 */
package com.zenrilio.android.database.models

val User.showOrderValueField get() = User::showOrderValue
