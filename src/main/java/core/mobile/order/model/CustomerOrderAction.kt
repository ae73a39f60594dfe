/*
 * Holds one order action as an optional type, name and extra data, each defaulting to null.
 */
package core.mobile.order.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomerOrderAction(
    val type: String? = null,
    val name: String? = null,
    val extraData: ActionExtraData? = null
)
