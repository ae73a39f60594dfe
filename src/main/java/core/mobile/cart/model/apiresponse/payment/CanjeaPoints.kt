/*
 * Holds two optional flags read from JSON through a generated Moshi adapter.
 */
package core.mobile.cart.model.apiresponse.payment

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CanjeaPoints(val isApplicableForCanjeaYa: Boolean?, val hasCanjeaYaEnoughPoints: Boolean?)
