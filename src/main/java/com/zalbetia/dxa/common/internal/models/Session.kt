package com.zalbetia.dxa.common.internal.models

import com.zalbetia.dxa.common.enums.ConnectivityType
import com.zalbetia.dxa.common.enums.PlatformType
import java.util.Date

/**
 * Data class associated to a specific session
 *
 * @property sessionId Unique id associated to session
 * @property startDate Initial date of the session
 * @property platform Information about Operating System
 * @property screens List of screen associated to the session
 */
data class Session(
    val sessionId: String = "",
    val leadId: String = "",
    val startDate: Date = Date(),
    val platform: Multiplatform = Multiplatform(),

    val connectivityType: ConnectivityType = ConnectivityType.MOBILE,
    val manualTrackingEnabled: Boolean = false,
    val screens: List<Screen> = emptyList(),
) {
    fun getSdkVersion(): String {
        // Used as an expression with no else branch, so a new PlatformType fails compilation until
        // handled here.
        return when (platform.type) {
            PlatformType.ANDROID -> platform.version
            // Appends a fixed suffix, e.g. version "1.0" gives "1.0 (3.2.3)".
            PlatformType.FLUTTER, PlatformType.REACT_NATIVE -> platform.version + " (3.2.3)"
        }
    }
}
