/*
 * Wraps a single nullable CollectionTime, read and written by a generated Moshi adapter.
 */
package core.mobile.cart.model.apiresponse.payment

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ServipagData(
    val collectionTime: CollectionTime?,
)
