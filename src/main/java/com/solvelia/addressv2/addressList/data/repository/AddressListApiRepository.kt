/*
 * Implements the domain repository by handing every call straight to the fetcher, with no caching
 * or mapping. The flows it returns are the fetcher's cold flows, so they stay lazy until
 * collected.
 */
package com.solvelia.addressv2.addressList.data.repository

import com.solvelia.addressv2.addressList.data.model.DeleteAddressApiRequest
import com.solvelia.addressv2.addressList.data.remote.AddressListApiFetcher
import com.solvelia.addressv2.addressList.domain.repository.AddressListRepository
import com.solvelia.addressv2.addressmap.data.model.AddressResponseV2
import com.solvelia.addressv2.addressmap.data.model.SaveAddressResponseV2
import kotlinx.coroutines.flow.Flow

class AddressListApiRepository(private val fetcher: AddressListApiFetcher) :
    AddressListRepository {

    override fun getAddressList(url: String): Flow<List<AddressResponseV2>> {
        return fetcher.getAddressList(url)
    }

    override fun deleteAddressApi(
        deleteRequest: String,
        deleteRequestObject: DeleteAddressApiRequest
    ): Flow<SaveAddressResponseV2> {
        // The String is passed through unchanged and becomes the request URL, and the object
        // becomes the DELETE body.
        return fetcher.deleteAddressApi(deleteRequest, deleteRequestObject)
    }

}
