package core.mobile.address.model.apiresponse

import com.squareup.moshi.JsonClass

/**
 * @param data [AddressData].
 */
@JsonClass(generateAdapter = true)
public data class ApiAddressResponse(
    val data: AddressData?,
)
