/*
 * Request body that pairs the delivery info to save with its required metadata.
 */
package core.mobile.shipping.model

import core.mobile.cart.model.apirequest.MetaData
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiSaveDeliveryInfoRequest(val data: SaveDeliveryInfoData, val metadata: MetaData)
