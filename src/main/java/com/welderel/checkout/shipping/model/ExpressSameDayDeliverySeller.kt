/*
 * Holds four nullable seller flags; Gson reads marketPlace from the JSON key "3P", not its
 * property name.
 */
package com.welderel.checkout.shipping.model

import com.google.gson.annotations.SerializedName

data class ExpressSameDayDeliverySeller(
	val welderel: Boolean?,
	val sodimac: Boolean?,
	val solvelia: Boolean?,
	@field:SerializedName("3P")
	val marketPlace: Boolean?
)
