/*
 * Implements the address repository by passing all four calls straight to the fetcher with the
 * same arguments. Each returned flow is moved onto the IO dispatcher with flowOn, so the fetcher's
 * work runs off the caller's thread.
 */
package com.solvelia.addressv2.addressmap.data.repository

import com.solvelia.addressv2.addressmap.data.model.SaveAddressRequest
import com.solvelia.addressv2.addressmap.data.remote.CreateAddressMapApiFetcher
import com.solvelia.addressv2.addressmap.domain.repository.CreateAddressMapRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class CreateAddressMapApiRepository (
    private val fetcher: CreateAddressMapApiFetcher
) : CreateAddressMapRepository {

    /**
     * flowOn changes only the context of the upstream fetcher flow, so the collector still
     * receives values in its own context.
     */
    override fun saveAddress(url: String, request: SaveAddressRequest) = fetcher.saveAddress(url, request).flowOn(Dispatchers.IO)

    override fun editAddress(url: String, request: SaveAddressRequest) = fetcher.editAddress(url, request).flowOn(Dispatchers.IO)

    override fun getDeliveryAvailability(url: String) = fetcher.getDeliveryAvailability(url).flowOn(Dispatchers.IO)

    override fun updateShippingAddress(url: String, request: SaveAddressRequest) = fetcher.updateShippingAddress(url, request).flowOn(Dispatchers.IO)
}
