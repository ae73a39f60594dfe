/*
 * Groups string ids, numeric fields, an optional ipHandling value and an OkHttp RequestBody
 * carrying session data.
 */
package com.zalbetia.dxa.common.internal.models

import okhttp3.RequestBody

data class SessionInfoData(
    val wid: Number,
    val sid: String,
    val lid: String,
    val passed: Number,
    val asset: String,
    val ipHandling: Number?,
    val sessionData: RequestBody
)
