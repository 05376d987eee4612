/*
 * Gives any User the property reference User::name, whatever the receiving instance.
 */
package com.zenrilio.android.database.models

val User.nameField get() = User::name
