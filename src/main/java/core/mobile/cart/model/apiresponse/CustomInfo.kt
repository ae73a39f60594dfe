/*
 * Holds one custom-info entry from the cart API; every property defaults to null when its key is
 * missing.
 */
package core.mobile.cart.model.apiresponse

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomInfo(
    val description: String? = null,
    val group: String? = null,
    val id: String? = null,
    val isMandatory: Boolean? = null,
    val name: String? = null,
    val order: Int? = null,
    val type: String? = null,
    val values: List<String>? = null,
    val metadata: Map<String,String>? = null
)
