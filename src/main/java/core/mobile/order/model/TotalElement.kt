package core.mobile.order.model

import com.squareup.moshi.JsonClass

/**
 * One entry of an order's totals (its type, amount and label).
 */
@JsonClass(generateAdapter = true)
data class TotalElement(
    val type: String? = null,
    val total: PriceClass? = null,
    val description: String? = null,
)
