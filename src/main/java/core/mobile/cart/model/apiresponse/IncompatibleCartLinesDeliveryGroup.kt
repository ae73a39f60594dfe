package core.mobile.cart.model.apiresponse

import gc.s_2

/**
 * The single field is null when the key is missing or null.
 */
@s_2(generateAdapter = true)
data class IncompatibleCartLinesDeliveryGroup(
    val incompatibleCartLinesWithDeliveryGroup: IncompatibleCartLinesWithDeliveryGroup?
)
