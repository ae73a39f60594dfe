package core.mobile.shipping.model

import moshi.Json
import moshi.JsonClass

/**
 * The JSON name equals the property name, so no renaming occurs; data may be null or absent.
 */
@JsonClass(generateAdapter = true)
data class ApiSaveDeliveryInfoResponse(@field:Json(name = "data") val data: ResponseData?)
