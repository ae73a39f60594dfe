/*
 * Retrofit service whose endpoints get their full address at call time through @Url, so the caller
 * picks the path for each request.
 */
package com.solvelia.addressv2.addressList.data.remote

import com.solvelia.addressv2.addressList.data.model.DeleteAddressApiRequest
import com.solvelia.addressv2.addressmap.data.model.AddressResponseV2
import com.solvelia.addressv2.addressmap.data.model.SaveAddressResponseV2
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Url

interface AddressListBackend {
    @GET
    suspend fun getAddressList(@Url url: String): List<AddressResponseV2>

    @HTTP(method = "DELETE", hasBody = true)
    suspend fun deleteAddress(
        @Url url: String,
        @Body deleteRequest: DeleteAddressApiRequest
    ): SaveAddressResponseV2
}
