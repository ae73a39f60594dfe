/*
 * Pairs two optional DefaultPriorityStore values, first and second, either of which may be null.
 */
package core.mobile.shipping.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DefaultSelectedStores(
    val firstPriorityStore: DefaultPriorityStore?,
    val secondPriorityStore: DefaultPriorityStore?
)
