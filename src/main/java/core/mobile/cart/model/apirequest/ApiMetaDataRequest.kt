/*
 * Request body carrying only optional metadata, which defaults to null.
 */
package core.mobile.cart.model.apirequest

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiMetaDataRequest(
    val metadata: MetaData? = null
)
