package core.mobile.cart.model.apirequest

import com.squareup.moshi.JsonClass

/**
 * Request Class for Multiple Item Delete
 *
 * @property data [MultiDeleteCart]
 * @property metadata [MetaData]
 */

@JsonClass(generateAdapter = true)
data class ApiMultipleItemDeleteRequest(
    val data: MultiDeleteCart,
    val metadata: MetaData? = null
)
