/*
 * Request body that holds a required UpdateData under its "data" key.
 */
package core.mobile.address.model.apirequest

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiUpdateAddressRequest(val data: UpdateData)
