/*
 * Writes one fixed message to the default logger each time initialization is called.
 */
package com.zalbetia.dxa.buildercommon

import com.zalbetia.dxa.common.log.DXALogger
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.initLog() {
    DXALogger.default.log("init method called.")
}
