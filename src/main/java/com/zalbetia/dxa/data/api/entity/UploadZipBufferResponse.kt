/*
 * Moshi model for the upload reply's status field.
 */
package com.zalbetia.dxa.data.api.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UploadZipBufferResponse(
    @Json(name = "status") val status: String,
)
