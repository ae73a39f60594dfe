/*
 * Pairs a name with a list of strings, both nullable.
 */
package core.mobile.order.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class CustomInfo(
    public val name: String?,
    public val values: List<String>?,
)
