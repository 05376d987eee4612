/*
 * Gives any User the property reference User::serverURL, whatever the receiving instance.
 */
package com.zenrilio.android.database.models

val User.serverUrlField get() = User::serverURL
