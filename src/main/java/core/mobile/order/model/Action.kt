/*
 * Order action with nullable extra data, name and type fields.
 */
package core.mobile.order.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Action(
    val extraData: ExtraData?,
    val name: String?,
    val type: String?,
)
