/*
 * Holds a geographic entry's id, name, code, realName and coordinates, each a nullable string.
 */
package core.mobile.address.model.apiresponse

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ApiGeoData(
    val id: String?,
    val name: String?,
    val code: String?,
    val realName: String?,
    val latitude: String?,
    val longitude: String?,
)
