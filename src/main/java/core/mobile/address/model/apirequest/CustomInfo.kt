/*
 * A name and value pair, each null unless given.
 */
package core.mobile.address.model.apirequest

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomInfo(
    val name: String? = null,
    val value: String? = null,
)
