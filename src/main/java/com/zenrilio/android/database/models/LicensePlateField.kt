/*
 * Gives any User the property reference User::licensePlate, whatever the receiving instance.
 */
package com.zenrilio.android.database.models

val User.licensePlateField get() = User::licensePlate
