/*
 * Holds two required, non-null strings, paymentOptionId and paymentMethodId, serialised by Moshi.
 */
package core.mobile.cart.model.apirequest.postdata

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class FailedPayment(
	public val paymentOptionId: String,
	public val paymentMethodId: String,
	)
