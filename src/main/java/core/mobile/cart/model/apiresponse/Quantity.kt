/*
 * Holds seven nullable strings describing a quantity, each left null when its JSON key is absent.
 */
package core.mobile.cart.model.apiresponse

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Quantity(
    val quantityNumber: String?,
    val quantityUnit: String?,
    val baseUnit: String?,
    val format: String?,
    val minSaleValue: String?,
    val actualValue: String?,
    val minSaleUnit: String?
)
