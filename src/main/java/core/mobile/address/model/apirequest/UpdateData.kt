/*
 * Middle layer of the request, holding the required UpdateAddress under "address".
 */
package core.mobile.address.model.apirequest

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateData(
    val address: UpdateAddress
)
