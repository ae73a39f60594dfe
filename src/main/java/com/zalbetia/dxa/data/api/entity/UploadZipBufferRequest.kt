/*
 * Holds one asset upload: its identifiers, flags and zip body.
 */
package com.zalbetia.dxa.data.api.entity

import okhttp3.RequestBody

data class UploadZipBufferRequest(
    val type: String = "zip",
    val wid: String,
    val sid: String,
    val lid: String,
    val passed: Int = 1,
    val jspsf: Int,
    val sk: String,
    val dnt: Int?,
    val assetName: String,
    val zipFile: RequestBody,
)
