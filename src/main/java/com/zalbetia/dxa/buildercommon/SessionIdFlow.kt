/*
 * A flow of session ids: each collection collects the upstream session flow through a
 * SessionIdCollector that wraps the given collector.
 */
package com.zalbetia.dxa.buildercommon

import com.zalbetia.dxa.common.internal.models.Session
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SessionIdFlow(val upstream: Flow<Session>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(SessionIdCollector(collector))
    }
}
