package core.mobile.cart.model.apiresponse

import uc.JsonClassMarker
import uc.JsonName

/**
 * Properties default to false but stay nullable, so an explicit JSON null differs from an absent
 * key.
 */
@JsonClassMarker(generateAdapter = true)
data class ShippingOptions(
	@JsonName(name = "isHDAvailable") val isHomeDeliveryAvailable: Boolean? = false,
	@JsonName(name = "isCCAvailable") val isClickAndCollectAvailable: Boolean? = false,
	@JsonName(name = "isSSAvailable") val isSiteToStoreAvailable: Boolean? = false,
	@JsonName(name = "isFreeShipping") val isFreeShipping: Boolean? = false,
	val isBuyAtStore: Boolean? = false
)
