package core.mobile.shipping.model

import uc.q_2

/**
 * Both fields are nullable, so JSON may leave out either one.
 */
@q_2(generateAdapter = true)
data class Quantity(
    val quantityNumber: Int?,
    val quantityUnit: String?
)
