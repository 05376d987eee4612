package com.zenrilio.android.database.models

import com.zenrilio.android.core.Status
import io.realm.kotlin.ext.query
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import java.io.IOException

internal fun User.Companion.logoutFlow(): Flow<Status<Any>> = flow<Status<Any>> {
    emit(Status.Loading())
    // Server-side logout failures are ignored; local user data is cleared regardless
    try { fleetSession.logout() } catch (e: HttpException) {} catch (e: IOException) {}
    // Only HTTP and I/O errors are swallowed above; any other exception skips this delete.
    realm.write { delete(query<User>().find()) }
    emit(Status.Success())
}
