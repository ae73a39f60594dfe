/*
 * Pairs optional metadata with optional data, both null by default, for Moshi.
 */
package core.mobile.session.model

import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
public data class CreateOrderBody(
    public val metadata: CreateOrderBodyMetadata? = null,
    public val data: CreateOrderBodyData? = null
)
