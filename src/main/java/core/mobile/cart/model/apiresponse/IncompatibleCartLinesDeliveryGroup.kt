/*
 * Holds one optional IncompatibleCartLinesWithDeliveryGroup value, with a Moshi-generated adapter.
 */
package core.mobile.cart.model.apiresponse

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IncompatibleCartLinesDeliveryGroup(
    val incompatibleCartLinesWithDeliveryGroup: IncompatibleCartLinesWithDeliveryGroup?
)
