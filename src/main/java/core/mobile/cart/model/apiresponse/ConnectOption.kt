/*
 * Holds ten nullable properties, so ConnectOptionJsonAdapter can build it from a JSON object
 * containing any subset of its keys, even none.
 */
package core.mobile.cart.model.apiresponse

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConnectOption(
    val planId: String?,
    val variantId: String?,
    val contractPeriod: String?,
    val contractType: String?,
    val operator: String?,
    val currency: String?,
    val monthlyCost: Double?,
    val monthlyPrice: MonthlyPrice?,
    val minutes: String?,
    val internet: String?
)
