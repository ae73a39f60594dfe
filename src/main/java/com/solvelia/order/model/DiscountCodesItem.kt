/*
 * Wraps one DiscountCode, which Gson reads from the JSON field named discountCode.
 */
package com.solvelia.order.model

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class DiscountCodesItem (
		@SerializedName("discountCode") val discountCode : DiscountCode
) : Serializable
