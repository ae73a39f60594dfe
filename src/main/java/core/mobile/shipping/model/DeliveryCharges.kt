/*
 * Holds an optional amount, currency and fraction, with a shared EMPTY instance holding zero
 * amounts.
 */
package core.mobile.shipping.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeliveryCharges(val centAmount: Double?, val currency: String?, val fraction: Double?) {
    companion object {
        val EMPTY = DeliveryCharges(0.0, "", 0.0)
    }
}
