/*
 * Request body for save-for-later, pairing a Data value with MetaData.
 */
package core.mobile.cart.model.apirequest

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SaveForLaterRequest(
    val data: Data,
    val metadata: MetaData
)
