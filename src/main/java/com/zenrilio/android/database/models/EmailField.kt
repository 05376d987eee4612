/*
 * Gives any User the property reference User::email, whatever the receiving instance.
 */
package com.zenrilio.android.database.models

val User.emailField get() = User::email
