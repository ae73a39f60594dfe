/*
 * Models the save-delivery-info reply, whose data object may be null or absent.
 */
package core.mobile.shipping.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiSaveDeliveryInfoResponse(@field:Json(name = "data") val data: ResponseData?)
