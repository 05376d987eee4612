/*
 * Gives any User the property reference User::photoURL, whatever the receiving instance.
 */
package com.zenrilio.android.database.models

val User.photoUrlField get() = User::photoURL
