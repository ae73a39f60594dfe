/*
 * Order alert carrying a nullable message text and type.
 */
package core.mobile.order.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Alert(
    val message: String?,
    val type: String?,
)
