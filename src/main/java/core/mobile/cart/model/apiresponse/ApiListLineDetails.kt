/*
 * One list line's id, number, product id and parent line number, each possibly null.
 */
package core.mobile.cart.model.apiresponse

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiListLineDetails(
    val listLineId: String?,
    val listLineNumber: String?,
    val productId: String?,
    val parentLineNumber: String?
)
