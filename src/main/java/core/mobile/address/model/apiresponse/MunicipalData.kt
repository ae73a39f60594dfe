/*
 * Wraps the nullable municipal field of an API response body.
 */
package core.mobile.address.model.apiresponse

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MunicipalData(
    val municipal: ApiMunicipalAndStateData?
)
