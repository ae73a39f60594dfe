/*
 * Holds a delivery price as nullable amount, currency and fraction; EMPTY uses zeros and an empty
 * currency.
 */
package core.mobile.shipping.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeliveryCost(
    val centAmount: Double?,
    val currency: String?,
    val fraction: Double?
) {
    companion object {
        val EMPTY: DeliveryCost = DeliveryCost(0.0,"",0.0)
    }
}
