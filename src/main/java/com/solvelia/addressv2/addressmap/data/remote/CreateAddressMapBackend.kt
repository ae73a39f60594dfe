/*
 * Declares Retrofit endpoints as suspend functions for creating and editing an address, checking
 * delivery availability and updating the shipping address.
 */
package com.solvelia.addressv2.addressmap.data.remote

import com.solvelia.addressv2.addressmap.data.model.DeliveryAvailabilityResponse
import com.solvelia.addressv2.addressmap.data.model.SaveAddressRequest
import com.solvelia.addressv2.addressmap.data.model.SaveAddressResponseV2
import com.solvelia.addressv2.addressmap.data.model.UpdateShippingResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Url

interface CreateAddressMapBackend {

    @POST
    suspend fun saveAddress(
        @Url url: String,
        @Body addressRequest: SaveAddressRequest
    ): SaveAddressResponseV2

    @PUT
    suspend fun editAddress(
        @Url url: String,
        @Body addressRequest: SaveAddressRequest
    ): SaveAddressResponseV2

    @GET
    suspend fun getDeliveryAvailability(
        @Url url: String
    ): DeliveryAvailabilityResponse

    /**
     * Takes the same request type as save and edit, but sends it as PATCH and gets back only an
     * id.
     */
    @PATCH
    suspend fun updateShippingAddress(
        @Url url: String,
        @Body addressRequest: SaveAddressRequest
    ): UpdateShippingResponse
}
