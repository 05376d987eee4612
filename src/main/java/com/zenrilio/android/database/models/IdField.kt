/*
 * Gives any User the property reference User::id, whatever the receiving instance.
 */
package com.zenrilio.android.database.models

val User.idField get() = User::id
