/*
 * Holds the current session in memory and publishes each update on a shared flow. put() copies the
 * stored session, overriding only the arguments given, then stores and emits the result; clean()
 * resets to a default Session without emitting anything.
 */
package com.zalbetia.dxa.data.datasource.impl.session

import com.zalbetia.dxa.common.enums.ConnectivityType
import com.zalbetia.dxa.common.internal.models.Multiplatform
import com.zalbetia.dxa.common.internal.models.Session

import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class SessionMemoryDataSource {
    private val session = AtomicReference(Session())

    /**
     * One extra buffer slot with DROP_OLDEST means tryEmit never suspends or fails, keeping the
     * newest session when collectors lag.
     */
    private val mutableSessionFlow = MutableSharedFlow<Session>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val sessionFlow: SharedFlow<Session> = mutableSessionFlow

    fun get(): Session = session.get()

    fun clean() {
        session.set(Session())
    }

    /**
     * Each default reads the current stored value, so put(leadId = "x") changes only the lead id
     * and keeps every other field.
     */
    fun put (
        sessionId: String = session.get().sessionId,
        leadId: String = session.get().leadId,
        platform: Multiplatform = session.get().platform,
        connectivityType: ConnectivityType = session.get().connectivityType,
        manualTrackingEnabled: Boolean = session.get().manualTrackingEnabled
    ) { get()
        .copy(
            sessionId = sessionId,
            leadId = leadId,
            platform = platform,
            connectivityType = connectivityType,
            manualTrackingEnabled = manualTrackingEnabled
        )
        .also {
            session.set(it)
            // No replay, and a slow collector may miss older emissions; get() still returns the new
            // session.
            mutableSessionFlow.tryEmit(it)
        }
    }
}
