/*
 * Realm write block that copies login data onto the first stored User.
 */
package com.zenrilio.android.database.models

import com.zenrilio.android.api.model.auth.UserAPIModel
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.ext.query

internal class LoginUserWriteBlock(private val data: UserAPIModel): (MutableRealm) -> Unit? {
    override fun invoke(writeRealm: MutableRealm): Unit? {
        // With no stored User nothing is written, and the block yields null instead of Unit.
        val user = writeRealm.query<User>().first().find() ?: return null
        user.from(data)
        return Unit
    }
}
