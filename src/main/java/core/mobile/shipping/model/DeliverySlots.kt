/*
 * Carries a price as a cent amount, a currency and a fraction; EMPTY sets all three to null rather
 * than to defaults.
 */
package core.mobile.shipping.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeliverySlots(
    val centAmount: Double?,
    val currency: String?,
    val fraction: Double?
) {
    companion object {
        val EMPTY = DeliverySlots(
            null,
            null,
            null
        )
    }
}
