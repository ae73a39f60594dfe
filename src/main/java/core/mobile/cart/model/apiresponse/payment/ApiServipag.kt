/*
 * Holds one nullable ServipagData as data, with a Moshi-generated adapter.
 */
package core.mobile.cart.model.apiresponse.payment

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiServipag(val data : ServipagData?)
