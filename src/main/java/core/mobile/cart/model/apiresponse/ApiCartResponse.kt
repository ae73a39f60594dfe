/*
 * Cart response wrapper whose data field may be absent or null.
 */
package core.mobile.cart.model.apiresponse

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiCartResponse(
    val data: Data?
)
