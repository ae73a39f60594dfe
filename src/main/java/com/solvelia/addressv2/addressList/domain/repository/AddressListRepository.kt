/*
 * Domain contract for fetching and deleting addresses, where each method returns a flow of the API
 * response models. In the shown implementation, the String argument is used as the request URL.
 */
package com.solvelia.addressv2.addressList.domain.repository

import com.solvelia.addressv2.addressList.data.model.DeleteAddressApiRequest
import com.solvelia.addressv2.addressmap.data.model.AddressResponseV2
import com.solvelia.addressv2.addressmap.data.model.SaveAddressResponseV2
import kotlinx.coroutines.flow.Flow

interface AddressListRepository {
    fun getAddressList(url: String): Flow<List<AddressResponseV2>>

    fun deleteAddressApi(
        deleteRequest: String,
        deleteRequestObject: DeleteAddressApiRequest
    ): Flow<SaveAddressResponseV2>
}
