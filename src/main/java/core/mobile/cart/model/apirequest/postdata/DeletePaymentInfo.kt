/*
 * Request body holding a single required ZoneIdMetaData value.
 */
package core.mobile.cart.model.apirequest.postdata

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class DeletePaymentInfo(
	public val metadata: ZoneIdMetaData,
)
