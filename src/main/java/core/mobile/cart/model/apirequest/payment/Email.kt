/*
 * Pairs a required emailId with an optional isVerified flag that defaults to null.
 */
package core.mobile.cart.model.apirequest.payment

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Email(val emailId: String, val isVerified: Boolean? = null)
