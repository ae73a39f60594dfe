/*
 * Holds an additional-service message's key and type, both optional.
 */
package core.mobile.shipping.model

import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true,
)
data class SodimacProductAdditionalServiceMessage(
    val messageKey: String?,
    val messageType: String?,
)
