package core.mobile.address.model.apiresponse

import com.squareup.moshi.JsonClass

/**
 * @param data A collection of [ApiGeoData].
 */
@JsonClass(generateAdapter = true)
public data class ApiGeoDataResponse(
    val data: List<ApiGeoData>?,
)
