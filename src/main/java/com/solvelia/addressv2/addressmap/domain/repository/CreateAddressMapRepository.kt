/*
 * Declares four address operations: saving, editing, updating the shipping address and checking
 * delivery availability. Each takes a URL from the caller and returns a Flow of the raw response
 * model, which CreateAddressMapUseCase maps into Marker states.
 */
package com.solvelia.addressv2.addressmap.domain.repository

import com.solvelia.addressv2.addressmap.data.model.DeliveryAvailabilityResponse
import com.solvelia.addressv2.addressmap.data.model.SaveAddressRequest
import com.solvelia.addressv2.addressmap.data.model.SaveAddressResponseV2
import com.solvelia.addressv2.addressmap.data.model.UpdateShippingResponse
import kotlinx.coroutines.flow.Flow

interface CreateAddressMapRepository {
    fun saveAddress(
        url: String,
        request: SaveAddressRequest
    ): Flow<SaveAddressResponseV2>

    /**
     * Uses the same request and response types as saveAddress, so the use case maps both results
     * with the same SaveAddressV2Converter.
     */
    fun editAddress(
        url: String,
        request: SaveAddressRequest
    ): Flow<SaveAddressResponseV2>

    /**
     * Takes the same request body as saving an address, but answers with an UpdateShippingResponse.
     */
    fun updateShippingAddress(
        url: String,
        request: SaveAddressRequest
    ): Flow<UpdateShippingResponse>

    /**
     * Takes only the URL; no request body is sent for this check.
     */
    fun getDeliveryAvailability(url: String): Flow<DeliveryAvailabilityResponse>
}
