/*
 * A flow of session links: each collection collects the upstream id flow through a
 * SessionLinkCollector that shares the given impl.
 */
package com.zalbetia.dxa.buildercommon

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SessionLinkFlow(val upstream: Flow<String>, val impl: ZalbetiaDXAAllPlatformsImpl) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(SessionLinkCollector(collector, impl))
    }
}
