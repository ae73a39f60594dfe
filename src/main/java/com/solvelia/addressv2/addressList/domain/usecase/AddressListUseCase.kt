/*
 * Turns the repository's raw address flows into flows of converted values for the caller. Each
 * call takes the repository flow, maps its values with a converter, then applies startFlow with
 * EmptyMarker and onError with a new AddressErrorConverter, in that order.
 */
package com.solvelia.addressv2.addressList.domain.usecase

import app.address.util.EmptyMarker
import com.welderel.base.utils.corounties.mapper
import com.welderel.base.utils.corounties.onError
import com.welderel.base.utils.corounties.startFlow
import com.solvelia.addressv2.addressList.data.model.DeleteAddressApiRequest
import com.solvelia.addressv2.addressList.domain.repository.AddressListRepository
import com.solvelia.addressv2.addressmap.domain.usecase.converter.AddressErrorConverter
import com.solvelia.addressv2.addressmap.domain.usecase.converter.AddressResponseStateConverter
import com.solvelia.addressv2.addressmap.domain.usecase.converter.SaveAddressV2Converter

class AddressListUseCase(
    private val addressListRepository: AddressListRepository,
    private val addressResponseStateConverter: AddressResponseStateConverter,
    private val saveAddressV2Converter: SaveAddressV2Converter
) {
    /**
     * The list response goes through addressResponseStateConverter, and the return type is
     * inferred from the chained extensions.
     */
    fun getAddressList(url: String) = addressListRepository.getAddressList(url)
        .mapper(addressResponseStateConverter)
        .startFlow(EmptyMarker)
        .onError(AddressErrorConverter())

    /**
     * Uses the same chain as getAddressList, but the delete response goes through
     * saveAddressV2Converter.
     */
    fun deleteAddressApi(deleteRequestUrl: String, deleteRequestObject: DeleteAddressApiRequest) =
        addressListRepository.deleteAddressApi(deleteRequestUrl, deleteRequestObject)
            .mapper(saveAddressV2Converter)
            .startFlow(EmptyMarker)
            .onError(AddressErrorConverter())
}
