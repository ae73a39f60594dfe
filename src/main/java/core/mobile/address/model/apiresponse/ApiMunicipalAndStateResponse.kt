/*
 * Holds the nullable "data" object of a municipality and state response.
 */
package core.mobile.address.model.apiresponse

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiMunicipalAndStateResponse(
    val data: MunicipalData?
)
