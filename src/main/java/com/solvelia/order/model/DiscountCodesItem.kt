package com.solvelia.order.model

import java.io.Serializable
import mb.b

/**
 * DiscountCode must stay Serializable, because this item serializes it as a field.
 */
data class DiscountCodesItem (
		@b("discountCode") val discountCode : DiscountCode
) : Serializable
