/*
 * Request body with required DeleteCouponData and optional metadata defaulting to null.
 */
package core.mobile.cart.model.apirequest

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiDeleteCouponRequest(
    val data: DeleteCouponData,
    val metadata: MetaData? = null
)
