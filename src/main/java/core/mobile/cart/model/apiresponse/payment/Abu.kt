/*
 * Holds an id and a type, where the type comes from the JSON key "name".
 */
package core.mobile.cart.model.apiresponse.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Abu(
    val id: String?,
    @Json(name = "name")
    val type: String?,
)
