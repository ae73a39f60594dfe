package com.zalbetia.dxa.buildercommon

import kotlinx.coroutines.CoroutineScope
import com.zalbetia.dxa.common.log.DXALogger

/**
 * Logs that the init method was called.
 */
internal suspend fun CoroutineScope.initLog() {
    // Writes one fixed message to the default logger and nothing else.
    DXALogger.default.log("init method called.")
}
