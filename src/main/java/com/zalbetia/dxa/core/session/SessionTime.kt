/*
 * Holds foreground and background timestamps and derives the idle gap.
 */
package com.zalbetia.dxa.core.session

import java.util.Date
import java.util.concurrent.TimeUnit

data class SessionTime(
    val foregroundTime: Date = Date(),
    val backgroundTime: Date = Date(),
) {
    /**
     * Whole seconds, truncated from the millisecond difference.
     */
    val idleTime: Long
        get() = TimeUnit.MILLISECONDS.toSeconds(foregroundTime.time - backgroundTime.time)
}
