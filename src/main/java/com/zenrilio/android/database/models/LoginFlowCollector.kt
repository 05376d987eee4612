/*
 * Wraps a collector and passes every emitted login Status straight through to it, unchanged.
 */
package com.zenrilio.android.database.models

import com.zenrilio.android.api.model.auth.UserAPIModel
import com.zenrilio.android.core.Status
import kotlinx.coroutines.flow.FlowCollector

internal class LoginFlowCollector(private val flowCollector: FlowCollector<in Status<UserAPIModel>>): FlowCollector<Status<UserAPIModel>> {
    override suspend fun emit(value: Status<UserAPIModel>) {
        // Suspends until the wrapped collector has handled the value.
        flowCollector.emit(value)
    }
}
