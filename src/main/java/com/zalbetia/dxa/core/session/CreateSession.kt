/*
 * Builds a Session record for a customer, stamps it with the current time, and saves it through
 * the repository on a background coroutine.
 */
package com.zalbetia.dxa.core.session

import com.zalbetia.dxa.common.internal.models.Customer
import com.zalbetia.dxa.common.internal.models.Multiplatform
import com.zalbetia.dxa.common.internal.models.Session
import com.zalbetia.dxa.core.DXASdkCore
import com.zalbetia.dxa.core.observers.LocalLeadId
import com.zalbetia.dxa.data.repository.SessionRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.Date

class CreateSession internal constructor(
    private val sdkSession: CoroutineScope,
    private val coreSdk: DXASdkCore,
    private val localLeadId: LocalLeadId,
    internal val sessionRepository: SessionRepository,
) {
    // The core SDK is only used to fetch the background dispatcher.
    suspend fun create(
        customer: Customer,
        platform: Multiplatform,
        leadId: String? = null,
    ) {
        // A lead id passed in wins; the locally stored one is read or created only when it is
        // null.
        val leadIdToUse = leadId ?: localLeadId.getOrCreate()
        val session = Session(
            sessionId = customer.sessionId,
            leadId = leadIdToUse,
            startDate = Date(),
            platform = platform
        )
        // The save is launched and not awaited, so create returns before the session is written.
        sdkSession.launch(coreSdk.dispatchers.io) {
            sessionRepository.saveSession(session)
        }
    }
}
