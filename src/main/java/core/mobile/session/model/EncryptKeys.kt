/*
 * Wraps an optional list of EncryptKey entries under one field.
 */
package core.mobile.session.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EncryptKeys(
    val keys: List<EncryptKey>?,
)
