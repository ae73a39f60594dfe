package core.mobile.cart.model.apirequest

import json.JsonClassMarker

/**
 * Request Class for Multiple Item Delete
 *
 * @property data [MultiDeleteCart]
 * @property metadata [MetaData]
 */

@JsonClassMarker(generateAdapter = true)
data class ApiMultipleItemDeleteRequest(
    val data: MultiDeleteCart,
    val metadata: MetaData? = null
)
