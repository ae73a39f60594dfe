/*
 * Keeps a single process-wide SessionTime and reports whether its idle gap reaches a timeout.
 */
package com.zalbetia.dxa.core.session

import java.util.Date

object SessionTimeDataSource {

    private var sessionTime = SessionTime()

    fun get(): SessionTime =
        sessionTime

    fun putBackground(backgroundTime: Date) {
        sessionTime = sessionTime.copy(backgroundTime = backgroundTime)
    }

    fun putForeground(foregroundTime: Date) {
        sessionTime = sessionTime.copy(foregroundTime = foregroundTime)
    }

    /**
     * Equality counts: a background at 10,000 ms and a foreground at 40,000 ms give 30 seconds,
     * which meets a 30-second timeout.
     */
    fun sessionTimeout(timeoutInSeconds: Long): Boolean =
        sessionTime.idleTime >= timeoutInSeconds
}
