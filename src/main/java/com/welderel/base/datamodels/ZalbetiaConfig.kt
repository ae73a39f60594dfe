/*
 * Nullable settings: API token, enabled flag, a list of unsupported Android versions, and a
 * survey.
 */
package com.welderel.base.datamodels

data class ZalbetiaConfig(
    val apiToken: String?,
    val enabled: Boolean?,
    val unSupportedAndroidVersions: List<Int>?,
    val survey: Survey?
)
