/*
 * Carries a pick-up discount amount, currency, fraction and per-store discount list, all nullable.
 */
package core.mobile.shipping.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StorePickUpDiscount(
    val centAmount: Double?,
    val currency: String?,
    val fraction: Double?,
    val storeIdBasedDiscount: List<StoreIdBasedDiscount?>?
) {
    companion object {
        /**
         * Shared instance with every property null.
         */
        val EMPTY = StorePickUpDiscount(null, null, null, null)
    }
}
