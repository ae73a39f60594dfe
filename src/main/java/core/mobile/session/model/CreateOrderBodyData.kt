/*
 * Wraps a single optional consumerSessionId string, null by default, for Moshi.
 */
package core.mobile.session.model

import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
public data class CreateOrderBodyData(public val consumerSessionId: String? = null)
