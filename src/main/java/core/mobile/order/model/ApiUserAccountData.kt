/*
 * Moshi model whose id must be present and non-null when parsed.
 */
package core.mobile.order.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiUserAccountData(
    val id: String
)
