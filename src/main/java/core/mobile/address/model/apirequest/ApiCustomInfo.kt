/*
 * Moshi-serialized pair of a nullable name and nullable string values.
 */
package core.mobile.address.model.apirequest

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiCustomInfo(val name: String?,
                         val values: List<String>?)
