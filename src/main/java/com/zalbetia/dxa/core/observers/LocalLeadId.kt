/*
 * Caches a lead id read from the session repository; get returns the cached value, which stays
 * empty until getOrCreate has run.
 */
package com.zalbetia.dxa.core.observers

import com.zalbetia.dxa.common.internal.logic.GloballyUniqueId
import com.zalbetia.dxa.data.repository.SessionRepository

class LocalLeadId(
    private val sessionRepository: SessionRepository
) {
    private var leadId: String = ""

    fun get(): String = leadId

    suspend fun getOrCreate(): String {
        // An empty stored id yields a fresh unique id, while a null result leaves the cache empty.
        leadId = when (val storedLeadId = sessionRepository.getLeadId().data) {
            "" -> GloballyUniqueId.get()
            null -> ""
            else -> storedLeadId
        }
        return leadId
    }
}
