/*
 * Unwraps each emitted session into its session id and forwards that string to the downstream
 * collector.
 */
package com.zalbetia.dxa.buildercommon

import com.zalbetia.dxa.common.internal.models.Session
import kotlinx.coroutines.flow.FlowCollector

class SessionIdCollector(val downstream: FlowCollector<String>) : FlowCollector<Session> {
    override suspend fun emit(value: Session) {
        downstream.emit(value.sessionId)
    }
}
