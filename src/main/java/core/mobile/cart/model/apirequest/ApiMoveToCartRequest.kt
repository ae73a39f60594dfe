/*
 * Request body pairing required SaveLaterData with required, non-null MetaData; neither has a
 * default.
 */
package core.mobile.cart.model.apirequest

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiMoveToCartRequest(
    val data: SaveLaterData,
    val metadata: MetaData
)
