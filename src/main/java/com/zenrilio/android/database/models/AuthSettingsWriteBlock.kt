package com.zenrilio.android.database.models

import com.zenrilio.android.api.model.auth.AuthSettingsAPIModel
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.ext.query

/**
 * Write-transaction body. Afterwards the store holds exactly one User, built from settings.
 */
internal class AuthSettingsWriteBlock(private val settings: AuthSettingsAPIModel): (MutableRealm) -> User {
    override fun invoke(writeRealm: MutableRealm): User {
        // Replace any stored user with a fresh one built from the settings
        writeRealm.delete(writeRealm.query<User>("TRUEPREDICATE").find())
        // from() runs on the managed copy, so its changes persist.
        val user = writeRealm.copyToRealm(User())
        user.from(settings)
        return user
    }
}
