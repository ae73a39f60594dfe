/*
 * Holds a context string and a keyIn list, both required and non-null.
 */
package core.mobile.cart.model.apiresponse

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Context(
    val context: String,
    val keyIn: List<String>
)
