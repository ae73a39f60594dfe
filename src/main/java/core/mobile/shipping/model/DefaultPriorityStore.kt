/*
 * Pairs a nullable store identifier with a nullable slot identifier.
 */
package core.mobile.shipping.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DefaultPriorityStore(
    val storeId: String?,
    val slotId: String?
)
