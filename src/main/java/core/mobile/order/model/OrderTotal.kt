/*
 * Holds an order total's amount, currency and fraction, all nullable.
 */
package core.mobile.order.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderTotal(
    val centAmount: Int?,
    val currency: String?,
    val fraction: Int?,
)
