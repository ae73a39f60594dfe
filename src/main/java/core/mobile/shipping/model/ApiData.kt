/*
 * Groups nine optional cart, destination and user fields, each nullable and defaulting to null,
 * with Moshi code generation enabled for its JSON adapter.
 */
package core.mobile.shipping.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiData(
    val cartId: String? = null,
    val destination: Destination? = null,
    val deliveryGroupId: String? = null,
    val cartLineIds: List<String>? = null,
    val shipTogether: Boolean? = null,
    val startFrom: String? = null,
    val userId: String? = null,
    val stateCode: String? = null,
    val geoFinderAddress: String? = null
)
