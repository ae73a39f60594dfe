/*
 * A pair of nullable values: an ApiAmount and an opportunity flag.
 */
package core.mobile.cart.model.apiresponse.payment

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Price(
        val amount: ApiAmount?,
        val isOpportunity: Boolean?,
)
