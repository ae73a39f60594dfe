/*
 * Holds a configuration of nullable API token, enabled flag, form id and version list; @Keep
 * protects it from code shrinking.
 */
package com.solvelia.zalbetia.model

import androidx.annotation.Keep

@Keep
data class ZalbetiaConfig(
    val apiToken: String? = null,
    val enabled: Boolean? = false,
    val formId: String? = null,
    val unSupportedAndroidVersions: List<Int>? = emptyList()
)
