/*
 * Holds a cart response's shipping availability flags under shorter Kotlin names. Every flag is
 * nullable and defaults to false when its key is absent.
 */
package core.mobile.cart.model.apiresponse

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShippingOptions(
	@Json(name = "isHDAvailable") val isHomeDeliveryAvailable: Boolean? = false,
	@Json(name = "isCCAvailable") val isClickAndCollectAvailable: Boolean? = false,
	@Json(name = "isSSAvailable") val isSiteToStoreAvailable: Boolean? = false,
	@Json(name = "isFreeShipping") val isFreeShipping: Boolean? = false,
	val isBuyAtStore: Boolean? = false
)
