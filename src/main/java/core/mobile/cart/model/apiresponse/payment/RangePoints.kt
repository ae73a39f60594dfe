/*
 * Holds five nullable fields, including a nested ApiAmount, read and written by a generated Moshi
 * adapter.
 */
package core.mobile.cart.model.apiresponse.payment

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RangePoints(
    val points: Int?,
    val pointId: String?,
    val paymentOptionId: String?,
    val amount: ApiAmount?,
    val pointGroup: String?,
)
